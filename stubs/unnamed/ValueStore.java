// Stands in for an unidentified library store that DispatchRunnable's kind 5 writes to: values by name.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueStore {
    public final Map values = new ConcurrentHashMap();

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
