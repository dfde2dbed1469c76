/*
 * Calls the static applyToggle of the settings fragment whenever its preference is clicked. The
 * clicked preference itself is not used.
 */
package org.caldalia.contactsbirthdays;

import androidx.preference.Preference;

import unnamed.PreferenceClickListener;

public final class SettingsActionClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;

    public SettingsActionClickListener(SettingsActivity.SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onPreferenceClick(final Preference preference) {
        SettingsActivity.SettingsFragment.applyToggle(settings);
    }
}
