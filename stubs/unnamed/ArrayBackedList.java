// Stands in for protobuf's ProtobufArrayList; EMPTY is the frozen empty list that repeated fields start with.
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Keeps a repeated field's elements in an ArrayList; unlike protobuf's ProtobufArrayList, whose
 * set also bumps modCount, set here leaves modCount unchanged.
 */
public final class ArrayBackedList extends MutableListBase implements RandomAccess {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new ArrayList(0), false);

    private final ArrayList elements;

    private ArrayBackedList(ArrayList elements, boolean isMutable) {
        this.elements = elements;
        this.isMutable = isMutable;
    }

    @Override
    public ProtobufList copyWithCapacity(int capacity) {
        if (capacity < this.elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(this.elements);
        return new ArrayBackedList(copy, true);
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        this.elements.add(index, element);
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return this.elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        this.modCount++;
        return this.elements.remove(index);
    }
}
