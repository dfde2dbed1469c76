/*
 * An ArrayMap that caches its hashCode in hashCache; each overridden mutator resets the cache to 0
 * before changing the map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCacheArrayMap extends ArrayMap {
    public int hashCache;

    public HashCacheArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public void clear() {
        hashCache = 0;
        super.clear();
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        hashCache = 0;
        super.putAll(map);
    }

    @Override
    public Object removeAt(int index) {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a map whose real hash is 0 (such as an empty one) recomputes it
        // on every call.
        if (hashCache == 0) {
            hashCache = super.hashCode();
        }
        return hashCache;
    }

    @Override
    public Object setValueAt(int index, Object value) {
        hashCache = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public Object put(Object key, Object value) {
        hashCache = 0;
        return super.put(key, value);
    }
}
