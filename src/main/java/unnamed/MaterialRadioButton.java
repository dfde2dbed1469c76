package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * Radio button that can tint its button from the theme's surface, on-surface and activated colors
 * instead of a fixed tint.
 */
public final class MaterialRadioButton extends CompatRadioButton {
    public static final int defStyleRes = StyleRes.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Row order matters: a ColorStateList picks the first row that matches, and each row's color
     * is set at the same index below.
     */
    public static final int[][] CHECKED_STATES = new int[][] {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    /**
     * Built once and cached in tintList, so theme colors resolved on first use are kept for this
     * view.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] states = CHECKED_STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = MaterialColorUtils.resolveColor(this, AttrRes.colorControlActivated);
            int colorOnSurface = MaterialColorUtils.resolveColor(this, MaterialAttrRes.colorOnSurface);
            int colorSurface = MaterialColorUtils.resolveColor(this, MaterialAttrRes.colorSurface);
            // Checked and enabled uses the activated color at full strength; the other states
            // blend on-surface over surface at 54% or 38%.
            colors[0] = MaterialColorUtils.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColorUtils.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColorUtils.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColorUtils.layer(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint only when no button tint is set by then.
        if (useMaterialThemeColors && CompoundButtonTint.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;
        // Passing false clears the button tint entirely rather than restoring an earlier one.
        if (z) {
            CompoundButtonTint.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonTint.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
