/*
 * Opens WidgetIndentsFragment with the indent value currently stored in the settings fragment's
 * shared preferences.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.WidgetIndentsFragment;

public final class OpenIndentsFragmentClickListener implements PreferenceClickListener {

    public final SettingsActivity.SettingsFragment settings;
    public final Context context;

    public OpenIndentsFragmentClickListener(SettingsActivity.SettingsFragment settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // Falls back to 50 when widget_indents was never saved.
        int value = this.settings.sharedPreferences.getInt("widget_indents", 50);
        final WidgetIndentsFragment dialog = new WidgetIndentsFragment();
        Bundle args = new Bundle();
        // The dialog receives the current value as an int under "value", so it can start from it.
        args.putInt("value", value);
        dialog.setArguments(args);
        AppUtils.showDialogFragment(context, dialog);
    }
}
