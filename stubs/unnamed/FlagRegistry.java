// Stands in for the measurement library's phenotype flag registry: every flag made, and a count of the flag changes
// the content observer has seen.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlagRegistry {
    public static final List flags = new CopyOnWriteArrayList();
    public static final AtomicInteger changeCount = new AtomicInteger();
}
