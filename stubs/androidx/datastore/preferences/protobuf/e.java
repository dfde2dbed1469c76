// Stands in for protobuf's GeneratedMessageLite in datastore's shaded copy, under the name the app's R8 gave it: keeps
// each message class's default instance and answers the generated messages' method codes.
package androidx.datastore.preferences.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class e implements a {
    public static final Map<Class<?>, e> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Method codes as the generated messages switch on them: 1 memoized is-initialized, 3 message info, 4 new mutable
     * instance, 5 new builder, 6 default instance.
     */
    public abstract Object dynamicMethod(int method);

    /** The default instance that type registered, running its static initializer first if it has not run. */
    public static e getDefaultInstance(Class<?> type) {
        e instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException ex) {
                throw new IllegalStateException("Class initialization cannot fail.", ex);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        }
        return instance;
    }
}
