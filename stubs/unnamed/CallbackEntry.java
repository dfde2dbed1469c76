// Stands in for Glide's EngineJob.ResourceCallbackAndExecutor (package-private there): a callback with its executor, equal when the callbacks are.
package unnamed;

import com.bumptech.glide.request.ResourceCallback;

import java.util.concurrent.Executor;

public final class CallbackEntry {
    public final ResourceCallback callback;
    public final Executor executor;

    public CallbackEntry(ResourceCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && callback.equals(((CallbackEntry) o).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
