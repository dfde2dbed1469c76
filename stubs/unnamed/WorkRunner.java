// Stands in for WorkManager's WorkerWrapper (androidx.work.impl; its spec, result future and result are private) as the listener on a worker's result future reads it.
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkRunner {
    /** WorkerWrapper's log tag, as the decompiled listener reads it. */
    public static int logTag;

    public final WorkSpec workSpec;
    public final ListenableFuture<ListenableWorker.Result> resultFuture;
    public ListenableWorker.Result result;
    private final Runnable onFinished;

    public WorkRunner(WorkSpec workSpec, ListenableFuture<ListenableWorker.Result> resultFuture, Runnable onFinished) {
        this.workSpec = workSpec;
        this.resultFuture = resultFuture;
        this.onFinished = onFinished;
    }

    /** Called once the worker's result is in (or the work failed or was stopped). */
    public void onWorkFinished() {
        onFinished.run();
    }
}
