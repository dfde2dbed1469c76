// Stands in for Glide's package-private ActiveResources (com.bumptech.glide.load.engine): the resources in use, held by weak references that its cleanup thread takes back from the queue.
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public class ActiveResources {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> activeEngineResources = new HashMap<>();

    /** Drops a collected resource's entry, unless its key has meanwhile been given a new reference. */
    public synchronized void cleanupReference(ResourceReference ref) {
        if (activeEngineResources.get(ref.key) == ref) {
            activeEngineResources.remove(ref.key);
        }
        ref.clear();
    }
}
