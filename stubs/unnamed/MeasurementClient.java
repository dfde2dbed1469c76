// Stands in for Play services' AppMeasurementSdk as EventRegistry uses it: the measurement event listeners added.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementClient {
    public final List listeners = new CopyOnWriteArrayList();

    public void addEventListener(ListenerBridge listener) {
        this.listeners.add(listener);
    }
}
