/*
 * Builds one ProtoSchema per message class and caches it in a ConcurrentHashMap; DEFAULT is a
 * shared instance. On a miss, getSchema treats the class as lite when it is assignable to e.
 * Otherwise it requires the class to be assignable to i.a, but only when i.a is non-null. It then
 * asks the factory's MessageInfoFactory for a ProtoInfo. Flag bit 2 of that info selects an h
 * schema. Without it, g.w assembles a schema from lite or full instance, list and map handlers,
 * with extension support only when the syntax code is not 1. Concurrent builders for the same
 * class end up with the first schema stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    /**
     * Keys are message classes and values are their ProtoSchema; because the map uses raw types,
     * each read needs a cast.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final ManifestSchemaFactory schemaFactory;

    public SchemaRegistry() {
        this.schemaFactory = new ManifestSchemaFactory(1);
    }

    public final ProtoSchema getSchema(Class messageType) {
        ArgumentChecks.checkNotNull(messageType, "messageType");
        ProtoSchema schema = (ProtoSchema) this.schemas.get(messageType);
        if (schema == null) {
            ManifestSchemaFactory schemaFactory = this.schemaFactory;
            schemaFactory.getClass();
            boolean isLite = androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(messageType);
            if (!isLite) {
                Class generatedMessageClass = androidx.datastore.preferences.protobuf.i.a;
                // When i.a is null this check is skipped, so a class is accepted even if it
                // extends neither base.
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            ProtoInfo protoInfo = ((MessageInfoFactory) schemaFactory.delegate).messageInfoFor(messageType);
            androidx.datastore.preferences.protobuf.a messageInfo = protoInfo.messageInfo;
            // For example, flags 3 has bit 2 set and takes this branch, while flags 1 does not.
            if ((protoInfo.flags & 2) == 2) {
                if (isLite) {
                    schema = new androidx.datastore.preferences.protobuf.h(androidx.datastore.preferences.protobuf.i.c, ExtensionSupports.lite, messageInfo);
                } else {
                    // A full schema needs ExtensionSupports.full here, and below whenever the
                    // syntax code is not 1; a null value there throws IllegalStateException.
                    ExtensionSupport fullExtensions = ExtensionSupports.full;
                    if (fullExtensions != null) {
                        schema = new androidx.datastore.preferences.protobuf.h(androidx.datastore.preferences.protobuf.i.b, fullExtensions, messageInfo);
                    } else {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
            } else if (isLite) {
                InstanceFactory instanceFactory = InstanceFactories.lite;
                ListFieldHandler listFieldHandler = ListFieldHandlers.lite;
                int syntax = SyntaxCodes.ordinalOf(protoInfo.getSyntaxFlags());
                ExtensionSupport extensions = null;
                // Extension support stays null for syntax code 1.
                if (syntax != 1) {
                    extensions = ExtensionSupports.lite;
                }
                MapFieldHandler mapFieldHandler = MapFieldHandlers.lite;
                if (protoInfo instanceof ProtoInfo) {
                    schema = androidx.datastore.preferences.protobuf.g.w(protoInfo, instanceFactory, listFieldHandler, androidx.datastore.preferences.protobuf.i.c, extensions, mapFieldHandler);
                } else {
                    protoInfo.getClass();
                    throw new ClassCastException();
                }
            } else {
                InstanceFactory instanceFactory = InstanceFactories.full;
                ListFieldHandler listFieldHandler = ListFieldHandlers.full;
                int syntax = SyntaxCodes.ordinalOf(protoInfo.getSyntaxFlags());
                ExtensionSupport extensions = null;
                if (syntax != 1) {
                    ExtensionSupport fullExtensions = ExtensionSupports.full;
                    if (fullExtensions != null) {
                        extensions = fullExtensions;
                    } else {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
                MapFieldHandler mapFieldHandler = MapFieldHandlers.full;
                if (protoInfo instanceof ProtoInfo) {
                    schema = androidx.datastore.preferences.protobuf.g.w(protoInfo, instanceFactory, listFieldHandler, androidx.datastore.preferences.protobuf.i.b, extensions, mapFieldHandler);
                } else {
                    protoInfo.getClass();
                    throw new ClassCastException();
                }
            }
            // When two threads build at once, putIfAbsent keeps the first schema stored, so every
            // caller gets the same instance and the extra one is dropped.
            ProtoSchema existing = (ProtoSchema) this.schemas.putIfAbsent(messageType, schema);
            return existing == null ? schema : existing;
        }
        return schema;
    }
}
