// Stands in for kotlin-stdlib's internal SetBuilder (kotlin.collections.builders): a set kept as the keys of its backing map, read-only once built.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TableIdSet extends AbstractSet<Object> {
    public final Map<Object, Boolean> backingMap = new LinkedHashMap<>();
    boolean readOnly;

    @Override
    public boolean add(Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return backingMap.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        return backingMap.keySet().iterator();
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
