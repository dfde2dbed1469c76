// Stands in for Play services' ConfigurationContentLoader: a provider query whose result is cached until the provider
// reports a change, with a callback run on each invalidation.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CachedQuery {
    public final Object lock = new Object();
    public volatile Object cached;
    public final Runnable onInvalidate;
    public final List<Object> listeners = new ArrayList<>();

    public CachedQuery(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }
}
