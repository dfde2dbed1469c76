// Stands in for the Kotlin runtime checks that compiled code calls: kotlin.io.CloseableKt.closeFinally and kotlin.jvm.internal.Intrinsics.checkNotNull.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    /** Closes the resource; when a failure is already on its way, a failure to close is added to it. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
