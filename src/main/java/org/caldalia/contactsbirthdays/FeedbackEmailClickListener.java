package org.caldalia.contactsbirthdays;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.preference.Preference;

import unnamed.PreferenceClickListener;
import unnamed.StringResources;
import unnamed.StringUtils;

/**
 * Opens an email chooser for feedback.
 *
 * The mail goes to the app_email address; its body holds the app version, the Android API
 * level, Build.DEVICE and Build.MODEL.
 */
public final class FeedbackEmailClickListener implements PreferenceClickListener {
    public final SettingsActivity.SettingsFragment settings;

    public FeedbackEmailClickListener(SettingsActivity.SettingsFragment settings) {
        this.settings = settings;
    }

    /**
     * Builds the feedback email body with device info and opens a chooser dialog.
     *
     * @param preference the feedback preference that was clicked
     */
    @Override
    public void onPreferenceClick(Preference preference) {
        String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
        String deviceName = Build.DEVICE;
        String deviceModel = Build.MODEL;
        // The version line is literal text, not read from the package. Example body: "…Android
        // API: 33\nDevice: x\nModel: y".
        String text = StringUtils.concat("\n\n------------------------\nApp version: 1.11.1\nAndroid API: ",
                androidVersion, "\n") +
                "Device: " + deviceName + "\n" +
                "Model: " + deviceModel;

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" restricts handlers to mail apps; the recipient goes
        // in EXTRA_EMAIL.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{settings.getString(StringResources.app_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, settings.getString(StringResources.feedback) + ": " + settings.getString(StringResources.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser is started from the fragment, labelled with the feedback string.
        settings.startActivity(Intent.createChooser(intent, settings.getString(StringResources.feedback)));
    }
}
