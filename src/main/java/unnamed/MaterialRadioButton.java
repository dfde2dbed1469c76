/*
 * Radio button that can tint its button with colors from the current Material theme. The tint list
 * is built once from the theme's surface, on-surface and activated colors, then kept in tintList.
 * setUseMaterialThemeColors applies or clears it, and attaching to a window reapplies it when the
 * flag is on and no tint is present.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES = StyleRes.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * The order matches the colors built in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. A negative id means the state must
     * be absent.
     */
    public static final int[][] CHECKED_STATES = new int[][] {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Built on first use and then reused, so a later theme change does not rebuild it.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] states = CHECKED_STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color is an overlay drawn over surface at the given opacity: the full activated
            // color when checked, on-surface at 54% when unchecked, and 38% for both disabled
            // states.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing button tint is left in place; theme colors are applied only when none is
        // set.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null removes any button tint, not only one this class applied.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
