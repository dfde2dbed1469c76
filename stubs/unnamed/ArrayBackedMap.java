// Stands in for Guava's RegularImmutableMap (shaded in Play services): entryCount keys and values, alternating in one array.
package unnamed;

public final class ArrayBackedMap extends ReadOnlyMap {
    public final Object[] alternatingKeysAndValues;
    public final int entryCount;

    public ArrayBackedMap(Object[] alternatingKeysAndValues, int entryCount) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (alternatingKeysAndValues[2 * i].equals(key)) {
                return alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
