/*
 * Runs callables on one shared cached thread pool and posts each outcome to a callback on the main
 * looper. The outcome is either the return value or the caught exception object itself, so
 * callbacks must check its type. getInstance lazily creates the single instance, and both execute
 * overloads and executeThen go through submit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's background executor. A task runs off the main thread; its result, or the exception it
 * threw, is handed to the callback on the main thread.
 */
public final class TaskExecutor {
    private static TaskExecutor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public Future submit(final Callable task, final Callback callback) {
        return executor.submit(() -> {
            Object result;
            try {
                result = task.call();
            } catch (Exception e) {
                // The exception becomes the result, so the Future completes normally and the
                // callback receives a Throwable instead of a value.
                result = e;
            }
            final Object delivered = result;
            // If the worker's interrupt flag is set, as Future.cancel(true) does while the task
            // runs, no callback is posted; the value is still returned to the Future.
            if (!Thread.currentThread().isInterrupted()) {
                mainHandler.post(() -> callback.accept(delivered));
            }
            return delivered;
        });
    }

    public void execute(Callable task, Callback callback) {
        submit(task, callback);
    }

    public void executeThen(Callable task, Callback callback) {
        submit(task, callback);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
