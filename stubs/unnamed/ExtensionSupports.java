// Stands in for protobuf's ExtensionSchemas: full is null, since only the lite runtime is present.
package unnamed;

public final class ExtensionSupports {
    public static final ExtensionSupport lite = new ExtensionSupport(true);
    public static final ExtensionSupport full = null;
}
