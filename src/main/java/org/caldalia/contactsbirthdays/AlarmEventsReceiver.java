package org.caldalia.contactsbirthdays;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.caldalia.contactsbirthdays.models.EventModel;

import unnamed.AppUtils;
import unnamed.ContactsQuery;
import unnamed.DrawableResources;
import unnamed.NotificationScheduler;
import unnamed.PreferenceKeys;
import unnamed.StringResources;

/**
 * Receives the reminder alarms (action: the preference key, or "snoozing") and posts the reminders.
 *
 * "time_remind_event_day" and "time_remind_other_days" re-arm that alarm for the next day and post
 * one notification per due event; "snoozing" (SnoozingReceiver's alarm) re-posts the one event with
 * that unique_key, or with "complete" only cancels its notification. With auto_repeat on, each
 * reminder posted also asks SnoozingReceiver to "repeat" it after repeat_interval, until Done.
 */
public class AlarmEventsReceiver extends BroadcastReceiver {
    /** The group of the reminders when group_notifications is on, and its summary's id. */
    public static final String GROUP_KEY = "reminders";
    public static final int SUMMARY_ID = 1;
    /** The days before an event that remind_1 ... remind_30 ask for. */
    static final int[] DAYS_BEFORE = {1, 2, 3, 7, 14, 30};

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        Context con = AppUtils.applyLocale(context);
        SharedPreferences preferences = PreferenceKeys.getPreferences(con);
        NotificationManager manager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);

        if (action.equals("snoozing")) {
            String key = intent.getStringExtra("unique_key");
            if (key == null || manager == null) {
                return;
            }
            if (intent.getBooleanExtra("complete", false)) {
                AppUtils.cancelNotifications(con, key.hashCode(), GROUP_KEY, SUMMARY_ID);
            } else if (preferences.getBoolean("notification", true)) {
                ArrayList<EventModel> events = ContactsQuery.queryEvents(con, key, new boolean[]{true});
                post(con, manager, preferences, dueEvents(events, preferences, null));
            }
        } else if (action.equals("time_remind_event_day") || action.equals("time_remind_other_days")) {
            // The alarm fires once: set it again for the same time tomorrow.
            NotificationScheduler.schedule(action);
            if (manager == null || !preferences.getBoolean("notification", true)) {
                return;
            }
            ArrayList<EventModel> events = ContactsQuery.queryEvents(con, null, new boolean[]{true});
            Collections.sort(events);
            post(con, manager, preferences, dueEvents(events, preferences, action));
        }
    }

    /**
     * The events to remind of now, leaving out those whose notification is off. A null action (a
     * snoozed reminder) takes every event given. The event-day alarm takes today's events when
     * remind_0 is on; the other-days alarm takes the events remind_N days ahead, and with
     * remind_daily also each day in between, from the largest chosen N (at least 1) down to 1.
     */
    static ArrayList<EventModel> dueEvents(List<EventModel> events, SharedPreferences preferences, String action) {
        boolean[] due = new boolean[DAYS_BEFORE[DAYS_BEFORE.length - 1] + 1];
        if ("time_remind_event_day".equals(action)) {
            due[0] = preferences.getBoolean("remind_0", true);
        } else if ("time_remind_other_days".equals(action)) {
            int furthest = 1;
            for (int days : DAYS_BEFORE) {
                if (preferences.getBoolean("remind_" + days, false)) {
                    due[days] = true;
                    furthest = days;
                }
            }
            if (preferences.getBoolean("remind_daily", false)) {
                for (int days = 1; days <= furthest; days++) {
                    due[days] = true;
                }
            }
        }
        ArrayList<EventModel> result = new ArrayList<>();
        for (EventModel event : events) {
            if (event.notificationDisabled) {
                continue;
            }
            if (action == null || (event.untilDays >= 0 && event.untilDays < due.length && due[event.untilDays])) {
                result.add(event);
            }
        }
        return result;
    }

    /** Posts one notification per event, and the group's summary when group_notifications is on. */
    static void post(Context con, NotificationManager manager, SharedPreferences preferences, List<EventModel> events) {
        if (events.isEmpty()) {
            return;
        }
        boolean group = preferences.getBoolean("group_notifications", false);
        int interval;
        try {
            interval = Integer.parseInt(preferences.getString("repeat_interval", "60"));
        } catch (NumberFormatException e) {
            interval = 60;
        }
        String ringtone = preferences.getString("ringtone", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
        boolean vibration = preferences.getBoolean("vibration", false);
        boolean repeat = preferences.getBoolean("auto_repeat", false);
        int flags = AppUtils.pendingIntentFlags(false) | PendingIntent.FLAG_UPDATE_CURRENT;
        // The intents need no language: they go out from the application itself.
        Context app = con.getApplicationContext();

        for (EventModel event : events) {
            String key = event.unique_key;
            int id = key.hashCode();
            String text = eventText(con, event);

            Intent open = new Intent(app, MainActivity.class);
            open.setAction("click");
            open.putExtra("unique_key", key);
            open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            Intent later = new Intent(app, SnoozingReceiver.class);
            later.setAction("snoozing");
            later.putExtra("unique_key", key);
            later.putExtra("group_key", GROUP_KEY);
            later.putExtra("group_id", SUMMARY_ID);
            later.putExtra("interval", interval);

            Intent done = new Intent(app, SnoozingReceiver.class);
            done.setAction("complete");
            done.putExtra("unique_key", key);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(con, channel(event))
                    .setSmallIcon(DrawableResources.android_notification)
                    .setContentTitle(event.name)
                    .setContentText(text)
                    .setTicker(text)
                    .setSound(AppUtils.getNotificationSoundUri(con, ringtone))
                    .setContentIntent(PendingIntent.getActivity(app, id, open, flags))
                    .addAction(DrawableResources.android_notification, con.getString(StringResources.remind_later), PendingIntent.getBroadcast(app, id, later, flags))
                    .addAction(DrawableResources.android_notification, con.getString(StringResources.complete), PendingIntent.getBroadcast(app, id, done, flags))
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER);
            if (vibration) {
                builder.setVibrate(new long[]{1000, 1000});
            }
            if (group) {
                builder.setGroup(GROUP_KEY);
            }
            manager.notify(id, builder.build());
            if (repeat) {
                // SnoozingReceiver arms the "snoozing" alarm that posts this reminder again.
                app.sendBroadcast(new Intent(later).setAction("repeat"));
            }
        }

        if (group) {
            manager.notify(SUMMARY_ID, new NotificationCompat.Builder(con, channel(events.get(0)))
                    .setSmallIcon(DrawableResources.android_notification)
                    .setContentTitle(con.getString(StringResources.reminders))
                    .setGroup(GROUP_KEY)
                    .setGroupSummary(true)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    .setAutoCancel(true)
                    .build());
        }
    }

    /** Channel-01 birthdays, Channel-02 anniversaries, Channel-03 others, Channel-04 custom events. */
    static String channel(EventModel event) {
        return "Channel-0" + (event.event + 1);
    }

    /** The event's kind (or its custom label), when it is, and the age it marks: "Birthday: Today (32)". */
    static String eventText(Context con, EventModel event) {
        String kind;
        switch (event.event) {
            case 1:
                kind = con.getString(StringResources.anniversary);
                break;
            case 2:
                kind = con.getString(StringResources.other);
                break;
            case 3:
                kind = event.label != null ? event.label : con.getString(StringResources.other);
                break;
            default:
                kind = con.getString(StringResources.birthday);
                break;
        }
        String text = kind + ": " + event.untilText;
        return event.eventAge != null ? text + " (" + event.eventAge + ")" : text;
    }
}
