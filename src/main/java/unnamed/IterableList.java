/*
 * Lets an ArrayList be used as an Iterable by returning the list's own iterator, so removals
 * through it change the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {

    public final ArrayList items;

    public IterableList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
