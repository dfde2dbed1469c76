// Stands in for the library iterator that walks an observer collection (androidx.arch.core's SafeIterableMap iterator in Room's refresh runnable), removals included.
package unnamed;

import java.util.Iterator;

public class ObserverIterator<T> implements Iterator<T> {
    private final Iterator<T> source;

    public ObserverIterator(Iterable<T> observers) {
        this.source = observers.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        return source.next();
    }

    @Override
    public void remove() {
        source.remove();
    }
}
