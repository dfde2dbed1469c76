// Stands in for the measurement library's service-side event component: the queue of pending trigger URIs and the
// steps PendingEventFilter and DeferredRunnable run, which a measurement service provides.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class EventController {
    public Object host;
    private final Queue pending = new ArrayDeque();

    public final Queue pendingQueue() {
        return this.pending;
    }

    public abstract void ensureReady();

    public abstract void processPending();

    public abstract void prepare(MeasurementRecord record);

    public abstract void process(MeasurementRecord record, long time, boolean flag);
}
