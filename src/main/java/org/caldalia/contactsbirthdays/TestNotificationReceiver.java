package org.caldalia.contactsbirthdays;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import unnamed.AppUtils;
import unnamed.DrawableResources;
import unnamed.NotificationBuilder;
import unnamed.PreferenceKeys;
import unnamed.StringResources;

/**
 * Shows a test notification on the notification channel "Channel-05".
 */
public class TestNotificationReceiver extends BroadcastReceiver {

    /**
     * Builds and displays a test notification on the notification channel "Channel-05".
     *
     * The notification uses the configured ringtone URI (falling back to the system
     * default), and, if the user has enabled vibration in preferences, the vibration
     * pattern {1000, 1000}. The notification is posted with ID 13.
     *
     * @param context the BroadcastReceiver context
     * @param intent  the intent that triggered this receiver; not used
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {

        final Context con = AppUtils.applyLocale(context);

        final String testText = con.getString(StringResources.notification_test);
        final String helloText = con.getString(StringResources.hello);
        final int smallIcon = DrawableResources.android_notification;
        final Bitmap largeIcon = BitmapFactory.decodeResource(con.getResources(), DrawableResources.baseline_account_circle);

        final SharedPreferences preferences = con.getSharedPreferences(PreferenceKeys.getPreferencesName(con), Context.MODE_PRIVATE);
        // "ringtone" is stored as a URI string; when it is absent, the system default notification
        // sound is used.
        final String ringtone = preferences.getString("ringtone", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
        final Uri sound = AppUtils.getNotificationSoundUri(con, ringtone);
        final Intent notifyIntent = new Intent(con, MainActivity.class);
        final PendingIntent contentIntent = PendingIntent.getActivity(con, 0, notifyIntent,
                AppUtils.pendingIntentFlags(false));

        final NotificationManager manager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager, nothing is posted.
        if (manager == null) return;

        NotificationBuilder notification = new NotificationBuilder(con, "Channel-05");
        notification.contentTitle = NotificationBuilder.limitLength(testText);
        notification.contentText = NotificationBuilder.limitLength(helloText);
        final Notification template = notification.notification;
        template.tickerText = NotificationBuilder.limitLength(helloText);
        template.icon = smallIcon;
        notification.setLargeIcon(largeIcon);
        notification.setSound(sound);
        notification.contentIntent = contentIntent;
        notification.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // If the test is re-posted while still shown, it does not sound or vibrate again.
        notification.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        // CATEGORY_REMINDER exists only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            notification.category = Notification.CATEGORY_REMINDER;
        final boolean vibrationEnabled = preferences.getBoolean("vibration", false);
        if (vibrationEnabled) {
            // The first value is the delay before vibrating: wait 1000 ms, then vibrate 1000 ms.
            template.vibrate = new long[]{1000, 1000};
        }
        // Because the ID is fixed, each new test notification replaces the previous one instead of
        // stacking.
        manager.notify(13, notification.build());
    }
}
