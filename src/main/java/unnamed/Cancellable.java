package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A subscription or resource that can be cancelled.
 */
public interface Cancellable extends DisposableHandle {

    /**
     * Parent job that this cancellable reports.
     */
    Job getParent();

    /**
     * Cancels with the given cause.
     */
    boolean cancel(Throwable cause);
}
