/*
 * A list base whose remove(int) and size() are final and forward to the subclass's removeItem and
 * computeSize, so subclasses supply those two instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList<Object> implements List<Object> {
  public AbstractIndexedList() {}

  public AbstractIndexedList(int i) {}

  public abstract int computeSize();
  public abstract Object removeItem(int index);

  @Override
  public final Object remove(int index) {
    return removeItem(index);
  }

  @Override
  public final int size() {
    return computeSize();
  }
}
