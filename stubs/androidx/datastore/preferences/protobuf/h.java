// Stands in for protobuf's MessageSetSchema in datastore's shaded copy, under the name the app's R8 gave it: the schema
// of a message set, which holds only extensions and unknown fields.
package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSupport;
import unnamed.ProtoSchema;

public final class h implements ProtoSchema {
    public final i.UnknownFieldSchema unknownFields;
    public final ExtensionSupport extensions;
    public final a defaultInstance;

    public h(i.UnknownFieldSchema unknownFields, ExtensionSupport extensions, a defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
