// Stands in for androidx.core.app.NotificationCompat.Builder's fields (mContentTitle, mContentText, mNotification, mContentIntent, mCategory), which are not public: this holder carries them and a NotificationCompat.Builder builds the notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    /** NotificationCompat.Builder cuts longer texts to this length. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final NotificationCompat.Builder builder;
    public CharSequence contentTitle;
    public CharSequence contentText;
    /** The template: its tickerText, icon, flags and vibrate go into the built notification. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public static CharSequence limitLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public void setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
    }

    public void setSound(Uri sound) {
        builder.setSound(sound);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        builder.setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(notification.tickerText)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (notification.vibrate != null) {
            builder.setVibrate(notification.vibrate);
        }
        return builder.build();
    }
}
