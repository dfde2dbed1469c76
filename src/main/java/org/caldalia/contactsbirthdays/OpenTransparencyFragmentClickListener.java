/*
 * Opens WidgetTransparencyFragment with the transparency value currently stored in the settings
 * fragment's shared preferences.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.WidgetTransparencyFragment;

public final class OpenTransparencyFragmentClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;
    public final Context context;

    public OpenTransparencyFragmentClickListener(SettingsActivity.SettingsFragment settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // widget_transparent is stored as a String, not an int, and reads as "0" when it was never
        // saved.
        String value = this.settings.sharedPreferences.getString("widget_transparent", "0");
        final WidgetTransparencyFragment dialog = new WidgetTransparencyFragment();
        Bundle args = new Bundle();
        // The string is passed unchanged under "value", so the dialog must read it with getString.
        args.putString("value", value);
        dialog.setArguments(args);
        AppUtils.showDialogFragment(context, dialog);
    }
}
