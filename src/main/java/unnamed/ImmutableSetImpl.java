/*
 * A read-only set that answers membership by a map lookup and takes iteration order and array
 * copying from a list.
 */
package unnamed;

public final class ImmutableSetImpl extends ReadOnlySet {
  public final transient ReadOnlyMap map;
  public final transient ReadOnlyList asList;

  public ImmutableSetImpl(ReadOnlyMap map, ReadOnlyList asList) {
    this.map = map;
    this.asList = asList;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    return this.asList.copyIntoArray(dst);
  }

  @Override
  public final boolean contains(Object element) {
    // An element is present only when the map returns a non-null value for it.
    return this.map.get(element) != null;
  }

  @Override
  public final ReadOnlyIterator iterator() {
    return this.asList.listIterator(0);
  }

  @Override
  public final int size() {
    // The size comes from ArrayBackedMap's entryCount, so map must be an ArrayBackedMap or this
    // throws ClassCastException.
    return ((ArrayBackedMap) this.map).entryCount;
  }

  @Override
  public final ReadOnlyListView createListView() {
    throw null;
  }
}
