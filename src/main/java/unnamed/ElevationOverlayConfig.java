package unnamed;

import android.content.Context;

public final class ElevationOverlayConfig {
    public static final int OVERLAY_MIN_ELEVATION;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    static {
        OVERLAY_MIN_ELEVATION = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlayConfig(Context context) {
        boolean elevationOverlayEnabled = Preconditions.resolveBoolean(context, Attrs.elevationOverlayEnabled, false);
        int elevationOverlayColor = ColorAttributes.resolveColor(context, Attrs.elevationOverlayColor, 0);
        int elevationOverlayAccentColor = ColorAttributes.resolveColor(context, Attrs.elevationOverlayAccentColor, 0);
        int surfaceColor = ColorAttributes.resolveColor(context, Attrs.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }
}
