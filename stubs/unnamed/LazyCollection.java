// Stands in for Firebase's LazySet (package-private in firebase-components): providers wait in pending until values is built.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyCollection {
    public volatile Set pending;
    public volatile Set values;

    public LazyCollection(Collection providers) {
        pending = Collections.newSetFromMap(new ConcurrentHashMap());
        pending.addAll(providers);
    }
}
