// Stands in for protobuf's ListFieldSchema: how repeated fields are kept, for lite or full messages.
package unnamed;

public final class ListFieldHandler {
    public final boolean lite;

    public ListFieldHandler(boolean lite) {
        this.lite = lite;
    }
}
