// Stands in for core's WindowInsetsCompat.BuilderImpl29 (package-private): the platform WindowInsets.Builder that a
// WindowInsetsCompat.Builder fills, started empty or from existing insets.
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        this.platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** Sets the insets of the types in a WindowInsetsCompat.Type mask. */
    public abstract void applyInsets(int type, Insets insets);
}
