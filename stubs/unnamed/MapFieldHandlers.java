// Stands in for protobuf's MapFieldSchemas: the lite and full MapFieldHandlers.
package unnamed;

public final class MapFieldHandlers {
    public static final MapFieldHandler lite = new MapFieldHandler(true);
    public static final MapFieldHandler full = new MapFieldHandler(false);
}
