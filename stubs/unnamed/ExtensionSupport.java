// Stands in for protobuf's ExtensionSchema: how extensions are read and written, for lite or full messages.
package unnamed;

public final class ExtensionSupport {
    public final boolean lite;

    public ExtensionSupport(boolean lite) {
        this.lite = lite;
    }
}
