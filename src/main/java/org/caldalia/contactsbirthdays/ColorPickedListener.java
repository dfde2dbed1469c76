/*
 * Stores the color chosen in the picker dialog that ColorPickerClickListener opens. It saves the
 * color as a hex string under that listener's key and shows it as the preference's summary.
 */
package org.caldalia.contactsbirthdays;

import androidx.preference.Preference;

import unnamed.ColorSelectCallback;

public final class ColorPickedListener implements ColorSelectCallback {
    public final ColorPickerClickListener picker;
    public final Preference preference;

    public ColorPickedListener(ColorPickerClickListener picker, Preference preference) {
        this.picker = picker;
        this.preference = preference;
    }

    @Override
    public void onColorSelected(int color) {
        SettingsActivity.SettingsFragment settings = this.picker.settings;
        // Integer.toHexString drops leading zeros, so opaque red 0xFFFF0000 gives "#ffff0000".
        String hex = "#" + Integer.toHexString(color);
        try {
            settings.sharedPreferences.edit().putString(picker.key, hex).apply();
            settings.setColorSummary(preference, hex);
        } catch (IllegalArgumentException ignored) {}
    }
}
