// Stands in for WorkManager's WorkerWrapper, whose worker-result future is package-private there.
package unnamed;

import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkExecution {
    public final SettableFuture future;

    public WorkExecution(SettableFuture future) {
        this.future = future;
    }
}
