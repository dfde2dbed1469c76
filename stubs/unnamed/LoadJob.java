// Stands in for Glide's EngineJob (package-private there): the job state that its callback runnables read.
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.util.Executors;

import java.util.ArrayList;
import java.util.List;

public class LoadJob {
    public final Callbacks callbacks = new Callbacks();
    public CountedResource resource;
    public DataSource dataSource;
    public boolean fromAlternateKey;
    public GlideException failure;
    /** Callbacks still being notified; the resource is released when the last one is done. */
    public int pending;

    public synchronized void removeCallback(ResourceCallback callback) {
        callbacks.entries.remove(new CallbackEntry(callback, Executors.directExecutor()));
    }

    public synchronized void decrementPending() {
        pending--;
        if (pending == 0 && resource != null) {
            resource.release();
        }
    }

    /** EngineJob's ResourceCallbacksAndExecutors: the callbacks waiting for this job. */
    public static final class Callbacks {
        public final List entries = new ArrayList();
    }

    /** Glide's EngineResource: counts holders of the wrapped resource and recycles it when none is left. */
    public static final class CountedResource implements Resource {
        private final Resource resource;
        private int acquired;

        public CountedResource(Resource resource) {
            this.resource = resource;
        }

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            if (acquired > 0 && --acquired == 0) {
                resource.recycle();
            }
        }

        @Override
        public Class getResourceClass() {
            return resource.getResourceClass();
        }

        @Override
        public Object get() {
            return resource.get();
        }

        @Override
        public int getSize() {
            return resource.getSize();
        }

        @Override
        public void recycle() {
            resource.recycle();
        }
    }
}
