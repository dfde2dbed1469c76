// Stands in for the part of appcompat's generated R.attr that the overflow menu button and the theme overlay read.
package unnamed;

import androidx.appcompat.R;

public final class AttrResources {
    public static final int actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle;
    public static final int theme = R.attr.theme;
}
