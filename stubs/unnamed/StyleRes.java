// Stands in for the part of material's generated R.style that MaterialRadioButton reads.
package unnamed;

import com.google.android.material.R;

public final class StyleRes {
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
}
