/*
 * Opens a SettingsState dialog in its non-widget mode each time the preference is clicked.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.SettingsState;

public final class OpenGeneralFragmentClickListener implements PreferenceClickListener {
    public final Context context;

    public OpenGeneralFragmentClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        SettingsState fragment = new SettingsState();
        Bundle args = new Bundle();
        // SettingsState reads is_widget from its arguments. OpenWidgetFragmentClickListener passes
        // true to the same fragment, so this false value is what picks the general mode.
        args.putBoolean("is_widget", false);
        fragment.setArguments(args);
        AppUtils.showDialogFragment(context, fragment);
    }
}
