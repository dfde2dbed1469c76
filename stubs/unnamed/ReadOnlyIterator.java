// Stands in for Guava's UnmodifiableListIterator (shaded in Play services): a list iterator that refuses changes.
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyIterator implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
