// Stands in for protobuf's SchemaUtil in datastore's shaded copy, under the name the app's R8 gave it.
package androidx.datastore.preferences.protobuf;

public final class i {
    /** The full runtime's GeneratedMessage class: null, since only the lite runtime is present. */
    public static final Class a = null;
    /** How unknown fields are kept: b for full messages, c for lite ones. */
    public static final UnknownFieldSchema b = new UnknownFieldSchema(false);
    public static final UnknownFieldSchema c = new UnknownFieldSchema(true);

    public static final class UnknownFieldSchema {
        public final boolean lite;

        public UnknownFieldSchema(boolean lite) {
            this.lite = lite;
        }
    }
}
