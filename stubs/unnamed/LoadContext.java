// Stands in for Glide's GlideContext as CacheGenerator reads it: its component registry and its array pool.
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class LoadContext {
    public final ArrayPool arrayPool;
    private final ComponentRegistry registry;

    public LoadContext(ComponentRegistry registry, ArrayPool arrayPool) {
        this.registry = registry;
        this.arrayPool = arrayPool;
    }

    public ComponentRegistry getRegistry() {
        return registry;
    }
}
