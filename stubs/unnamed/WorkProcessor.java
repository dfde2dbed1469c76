// Stands in for WorkManager's Processor, whose lock and outer listeners are private there.
package unnamed;

import java.util.ArrayList;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
