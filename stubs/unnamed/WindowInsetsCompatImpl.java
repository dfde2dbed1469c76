// Stands in for core's WindowInsetsCompat.Impl29 and the implementations below it (package-private): the platform
// WindowInsets behind a WindowInsetsCompat, and the insets it reports per type.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformWindowInsets;

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformWindowInsets = insets;
    }

    /** Takes what the insets need from the root view. */
    public abstract void consumeRootView(View view);

    /** The insets of the types in a WindowInsetsCompat.Type mask. */
    public abstract Insets getInsets(int typeMask);
}
