// Stands in for appcompat's AppLocalesStorageHelper.ThreadPerTaskExecutor (package-private): runs each task on a new
// thread. kind is the number AppCompatDelegate builds it with.
package unnamed;

public final class WorkerPool implements BackgroundExecutor {
    public final int kind;

    public WorkerPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}
