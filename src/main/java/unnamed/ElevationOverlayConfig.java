/*
 * Reads Material elevation-overlay theme values from a Context once, at construction: the enabled
 * flag, the overlay, accent and surface colors, and the display density. A missing attribute falls
 * back to false or to color 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayConfig {
    public static final int OVERLAY_ACCENT_COLOR_ALPHA;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    static {
        // Math.round of 5.1000000000000005 yields 5, so this constant is always 5.
        OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlayConfig(Context context) {
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
