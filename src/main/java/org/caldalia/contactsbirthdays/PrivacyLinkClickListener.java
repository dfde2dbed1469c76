/*
 * Opens the privacy link, read from string resources through the settings fragment, via
 * AppUtils.openLink with the stored context.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.StringResources;

public final class PrivacyLinkClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;
    public final Context context;

    public PrivacyLinkClickListener(SettingsActivity.SettingsFragment settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // The link comes from a string resource, so it follows the fragment's resources rather
        // than a fixed value.
        String privacyLink = settings.getString(StringResources.privacy_link);
        AppUtils.openLink(context, privacyLink);
    }
}
