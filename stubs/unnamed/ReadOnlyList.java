// Stands in for Guava's ImmutableList (shaded in Play services; copyIntoArray is package-private): a list that refuses changes.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractList {
    /** Copies the elements to the start of dst and returns how many there are. */
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public ReadOnlyIterator listIterator(int index) {
        final ListIterator it = super.listIterator(index);
        return new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public boolean hasPrevious() {
                return it.hasPrevious();
            }

            @Override
            public Object previous() {
                return it.previous();
            }

            @Override
            public int nextIndex() {
                return it.nextIndex();
            }

            @Override
            public int previousIndex() {
                return it.previousIndex();
            }
        };
    }
}
