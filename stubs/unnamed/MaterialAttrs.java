// Stands in for the part of material's generated R.attr that the theme overlay reads.
package unnamed;

import com.google.android.material.R;

public final class MaterialAttrs {
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
}
