/*
 * Opens a color picker dialog for one color preference. The dialog starts at the stored color, or
 * at the default resource's color if none is stored. On save, ColorPickedListener writes the
 * result back under the same key.
 */
package org.caldalia.contactsbirthdays;

import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.ColorPickerBuilder;
import unnamed.ColorPickerView;
import unnamed.ColorRenderer;
import unnamed.ColorRenderers;
import unnamed.DialogClickListener;
import unnamed.PreferenceClickListener;
import unnamed.StringResources;

public final class ColorPickerClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;

    public final String key;

    public final int defaultColorRes;

    public ColorPickerClickListener(SettingsActivity.SettingsFragment settings, String key, int defaultColorRes) {
        this.settings = settings;
        this.key = key;
        this.defaultColorRes = defaultColorRes;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        ColorPickerBuilder builder = ColorPickerBuilder.with(this.settings.requireContext());
        AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
        dialogBuilder.setTitle(StringResources.color);
        // Stored values are hex strings. If the key is absent, the default resource is turned into
        // hex first. Color.parseColor throws IllegalArgumentException on a malformed stored
        // string.
        int initialColor = Color.parseColor(this.settings.sharedPreferences.getString(this.key, AppUtils.colorToHex(this.defaultColorRes)));
        // Only the first slot of initialColors is set, so the picker opens on this single color.
        builder.initialColors[0] = initialColor;
        ColorRenderer renderer = ColorRenderers.forType(ColorRenderer.CIRCLE);
        ColorPickerView pickerView = builder.pickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(5);

        // Alpha is hidden, so the user only picks the color channels.
        builder.showAlpha = false;
        // The ColorPickedListener holds this listener and the clicked preference, so the save path
        // can reach the key and the fragment.
        DialogClickListener positiveListener = new DialogClickListener(builder, 3, new ColorPickedListener(this, preference));
        dialogBuilder.setPositiveButton(StringResources.save, positiveListener);
        // Cancel does nothing, so the stored color and summary stay unchanged.
        dialogBuilder.setNegativeButton(StringResources.cancel, new NoOpDialogClickListener());
        builder.create().show();
    }
}
