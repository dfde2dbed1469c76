// Stands in for protobuf's MessageSchema in datastore's shaded copy, under the name the app's R8 gave it: the schema of
// one message type, built from its message info and the runtime's field handlers.
package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSupport;
import unnamed.InstanceFactory;
import unnamed.ListFieldHandler;
import unnamed.MapFieldHandler;
import unnamed.ProtoInfo;
import unnamed.ProtoSchema;

public final class g implements ProtoSchema {
    public final ProtoInfo messageInfo;
    public final InstanceFactory instanceFactory;
    public final ListFieldHandler listFieldHandler;
    public final i.UnknownFieldSchema unknownFields;
    public final ExtensionSupport extensions;
    public final MapFieldHandler mapFieldHandler;

    private g(ProtoInfo messageInfo, InstanceFactory instanceFactory, ListFieldHandler listFieldHandler,
            i.UnknownFieldSchema unknownFields, ExtensionSupport extensions, MapFieldHandler mapFieldHandler) {
        this.messageInfo = messageInfo;
        this.instanceFactory = instanceFactory;
        this.listFieldHandler = listFieldHandler;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFieldHandler = mapFieldHandler;
    }

    /** MessageSchema.newSchema; extensions is null for a message that allows none. */
    public static g w(ProtoInfo messageInfo, InstanceFactory instanceFactory, ListFieldHandler listFieldHandler,
            i.UnknownFieldSchema unknownFields, ExtensionSupport extensions, MapFieldHandler mapFieldHandler) {
        return new g(messageInfo, instanceFactory, listFieldHandler, unknownFields, extensions, mapFieldHandler);
    }
}
