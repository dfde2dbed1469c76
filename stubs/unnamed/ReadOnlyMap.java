// Stands in for Guava's ImmutableMap (shaded in Play services) as ImmutableSetImpl reads it: lookup by key.
package unnamed;

public abstract class ReadOnlyMap {
    public abstract Object get(Object key);
}
