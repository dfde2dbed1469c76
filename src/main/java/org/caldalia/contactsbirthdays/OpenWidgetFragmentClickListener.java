/*
 * Opens a SettingsState dialog in its widget mode each time the preference is clicked.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.SettingsState;

public final class OpenWidgetFragmentClickListener implements PreferenceClickListener {
    public final Context context;

    public OpenWidgetFragmentClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        SettingsState fragment = new SettingsState();
        Bundle args = new Bundle();
        // is_widget true selects widget mode. OpenGeneralFragmentClickListener passes false to the
        // same SettingsState class.
        args.putBoolean("is_widget", true);
        fragment.setArguments(args);
        AppUtils.showDialogFragment(context, fragment);
    }
}
