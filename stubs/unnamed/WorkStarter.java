// Stands in for WorkManager's WorkForegroundRunnable, whose future and worker are package-private there.
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkStarter {
    public final SettableFuture future;
    public final ListenableWorker worker;

    public WorkStarter(SettableFuture future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
