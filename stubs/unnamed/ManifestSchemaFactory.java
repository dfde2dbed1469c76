// Stands in for protobuf's ManifestSchemaFactory in datastore's shaded copy: message info comes from each generated
// message's default instance (method code 3).
package unnamed;

public final class ManifestSchemaFactory {
    /** The kind the caller passes; SchemaRegistry passes 1. */
    public final int kind;
    public final MessageInfoFactory delegate;

    public ManifestSchemaFactory(int kind) {
        this.kind = kind;
        this.delegate = messageType -> (ProtoInfo) androidx.datastore.preferences.protobuf.e.getDefaultInstance(messageType).dynamicMethod(3);
    }
}
