// Stands in for protobuf-lite's GeneratedMessageLite as the generated messages here extend it: their method codes come
// as an int, and the one method goes by three names (dynamicMethod, dispatch, invokeMethod).
package unnamed;

public abstract class GeneratedMessageLite extends androidx.datastore.preferences.protobuf.e {
    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {
        defaultInstances.put(type, instance);
    }

    /** A new builder for this message type (method code 5). */
    public final GeneratedMessageLiteBuilder createBuilder() {
        return (GeneratedMessageLiteBuilder) dynamicMethod(5);
    }

    @Override
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return invokeMethod(method);
    }

    public Object invokeMethod(int method) {
        throw new UnsupportedOperationException("Method code " + method + " of " + getClass().getName());
    }
}
