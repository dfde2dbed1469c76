// Stands in for protobuf's ListFieldSchemas: the lite and full ListFieldHandlers.
package unnamed;

public final class ListFieldHandlers {
    public static final ListFieldHandler lite = new ListFieldHandler(true);
    public static final ListFieldHandler full = new ListFieldHandler(false);
}
