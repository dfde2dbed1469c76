// Stands in for Guava's ImmutableSet (shaded in Play services; its constructor and copyIntoArray are package-private): a set that refuses changes.
package unnamed;

import java.util.AbstractSet;

public abstract class ReadOnlySet extends AbstractSet {
    public abstract int copyIntoArray(Object[] dst);

    @Override
    public abstract ReadOnlyIterator iterator();

    public abstract ReadOnlyListView createListView();
}
