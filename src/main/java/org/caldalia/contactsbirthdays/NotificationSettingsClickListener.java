/*
 * Opens the system notification settings for this app's own package. The fragment starts the
 * activity, while the stored context supplies the package name and the toast shown on failure.
 */
package org.caldalia.contactsbirthdays;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import unnamed.PreferenceClickListener;
import unnamed.StringResources;

// Opens the app-specific notification settings screen via the system intent.
// Shows a toast if starting the activity fails.
public final class NotificationSettingsClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;

    public final Context context;

    public NotificationSettingsClickListener(SettingsActivity.SettingsFragment settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Settings.EXTRA_APP_PACKAGE tells the system screen which app's channels and toggles
            // to show.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.context.getPackageName());
            this.settings.startActivity(intent);
        } catch (Exception e) {
            // unknown_error covers every exception other than the two checked below.
            int msgId = StringResources.unknown_error;
            // ActivityNotFoundException means no activity handles ACTION_APP_NOTIFICATION_SETTINGS
            // on this device.
            if (e instanceof ActivityNotFoundException) {
                msgId = StringResources.app_action_not_found;
            } else if (e instanceof SecurityException) {
                msgId = StringResources.no_access_to_notification_sound;
            }

            Toast.makeText(this.context, msgId,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
