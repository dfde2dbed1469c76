// Stands in for the argument checks of the libraries here (protobuf's Internal.checkNotNull, Play services'
// Preconditions.checkNotNull).
package unnamed;

public final class ArgumentChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
