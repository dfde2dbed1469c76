/*
 * Receives the snooze, repeat and complete actions for one event. It reuses the
 * AlarmEventsReceiver "snoozing" PendingIntent, keyed by the event's unique_key, for both
 * rescheduling and cancelling. The same action, component and request code in both paths let
 * "complete" cancel an alarm set earlier by "snoozing" or "repeat".
 */
package org.caldalia.contactsbirthdays;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import unnamed.ArrayResources;
import unnamed.AppUtils;
import unnamed.StringResources;

/**
 * Handles the "snoozing", "repeat" and "complete" actions for an event.
 *
 * "snoozing" and "repeat" schedule the "snoozing" broadcast of {@link AlarmEventsReceiver}
 * again after the given interval plus ten seconds; "snoozing" also calls
 * AppUtils.cancelNotifications first and shows a toast with the chosen interval.
 * "complete" cancels that alarm and sends the broadcast at once with the "complete" extra.
 */
public class SnoozingReceiver extends BroadcastReceiver {

    /**
     * @param context the BroadcastReceiver context
     * @param intent  the intent containing the action and extras (unique_key, group_key,
     *                group_id, interval)
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {

        // The action selects the branch, so a missing action leaves nothing to do.
        if (intent == null || intent.getAction() == null) return;

        final String action = intent.getAction();

        final String key = intent.getStringExtra("unique_key");

        // unique_key drives the request code and the alarm extra. Without it no matching
        // PendingIntent can be built.
        if (key == null) return;

        final AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        // Every branch needs the AlarmManager, so none can run without it.
        if (am == null) return;

        // The localized context is used for the toast text and the intents, so messages follow the
        // app's language setting.
        final Context con = AppUtils.applyLocale(context);

        // key.hashCode() gives the same request code for the same key on every call. This is what
        // lets "complete" rebuild and cancel the PendingIntent that "snoozing" scheduled.
        final int requestCode = key.hashCode();

        switch (action) {
            case "repeat":
            case "snoozing":

                final boolean isRepeat = action.equals("repeat");

                final String groupKey = intent.getStringExtra("group_key");

                final int groupId = intent.getIntExtra("group_id", -1);

                // interval is in minutes and defaults to 60 when absent.
                final int interval = intent.getIntExtra("interval", 60);

                // Only a snooze clears the event's current notifications. A repeat leaves them
                // shown.
                if (!isRepeat) AppUtils.cancelNotifications(con, requestCode, groupKey, groupId);

                final Intent alarmIntent = new Intent(con, AlarmEventsReceiver.class);
                alarmIntent.setAction("snoozing");
                alarmIntent.putExtra("unique_key", key);
                // The scheduled intent carries only unique_key, so AlarmEventsReceiver must find
                // the event again from that key.
                final PendingIntent sender = PendingIntent.getBroadcast(con,
                        requestCode, alarmIntent, AppUtils.pendingIntentFlags(false));
                // For example, with interval 60 at 12:00:00 local time, the alarm fires at
                // 13:00:10.
                AppUtils.scheduleExactAlarm(am, ZonedDateTime.now(ZoneId.systemDefault())
                        .plusMinutes(interval)
                        .plusSeconds(10)
                        .toInstant()
                        .toEpochMilli(), sender);

                // The toast confirms only user snoozes, not repeats.
                if (!isRepeat)
                    try {
                        final String[] values = con.getResources().
                                getStringArray(ArrayResources.listRepeatIntervalValues);
                        final String[] entries = con.getResources().
                                getStringArray(ArrayResources.listRepeatInterval);
                        final String value = String.valueOf(interval);
                        // values and entries are parallel arrays. The interval "30" shows the
                        // entry at the same index as "30" in values. If nothing matches, no toast
                        // is shown.
                        for (int index = 0; index < values.length; index++) {
                            if (value.equals(values[index])) {
                                Toast.makeText(con, con.getString(StringResources.remind_in, entries[index]), Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }

                break;
            case "complete":
                // This intent must match the one built in the snoozing branch (same class, action
                // and request code) for am.cancel to find the alarm.
                final Intent snoozedIntent = new Intent(con, AlarmEventsReceiver.class);
                snoozedIntent.setAction("snoozing");
                snoozedIntent.putExtra("unique_key", key);
                final PendingIntent scheduled = PendingIntent.getBroadcast(con,
                        requestCode, snoozedIntent, AppUtils.pendingIntentFlags(false));
                // This stops a pending snooze so the event is not raised again after completion.
                am.cancel(scheduled);

                // The "complete" extra is added after cancelling. PendingIntent matching ignores
                // extras, so the cancel still matches.
                snoozedIntent.putExtra("complete", true);
                // The broadcast goes to AlarmEventsReceiver at once, not through the AlarmManager.
                con.sendBroadcast(snoozedIntent);
                break;
        }
    }
}
