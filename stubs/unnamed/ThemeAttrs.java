// Stands in for the part of appcompat's generated R.attr that the theme overlay reads.
package unnamed;

import androidx.appcompat.R;

public final class ThemeAttrs {
    public static final int theme = R.attr.theme;
}
