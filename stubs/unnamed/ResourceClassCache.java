// Stands in for Glide's ModelToResourceClassCache, whose key slot and map are private there.
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceClassCache {
    /** One lookup key that callers borrow and put back. */
    public final AtomicReference keyRef = new AtomicReference();
    public final ArrayMap classes = new ArrayMap();

    public void put(Class modelClass, Class resourceClass, Class transcodeClass, List resourceClasses) {
        synchronized (classes) {
            classes.put(new ClassTripleKey(modelClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
