// Stands in for the part of appcompat's generated R.dimen that the menu popups read.
package unnamed;

import androidx.appcompat.R;

public final class AppCompatDimenRes {
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
}
