// Stands in for protobuf's MapFieldSchema: how map fields are kept, for lite or full messages.
package unnamed;

public final class MapFieldHandler {
    public final boolean lite;

    public MapFieldHandler(boolean lite) {
        this.lite = lite;
    }
}
