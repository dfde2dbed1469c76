package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;

import java.time.ZonedDateTime;

import org.caldalia.contactsbirthdays.AlarmEventsReceiver;
import org.caldalia.contactsbirthdays.Application;

/**
 * The daily reminder alarms: one for the event day (time_remind_event_day) and one for the other
 * days (time_remind_other_days). Each is a broadcast to AlarmEventsReceiver whose action is the
 * preference key, set for the next occurrence of the "HH:mm" time the preference holds.
 */
public abstract class NotificationScheduler {
    public static final int EVENT_DAY_CODE = 10;
    public static final int OTHER_DAYS_CODE = 20;

    /** Sets or cancels the alarms (DeferredTask arm 1) off the main thread; a null action does both. */
    public static void schedule(String action) {
        TaskExecutor.getInstance().execute(new DeferredTask(1, action));
    }

    public static void reschedule(String action) {
        schedule(action);
    }

    public static void scheduleAlarm(AlarmManager alarmManager, SharedPreferences preferences, String key, int code) {
        String time = preferences.getString(key, "08:00");
        AppUtils.scheduleExactAlarm(alarmManager, nextOccurrence(time), operation(key, code));
    }

    /** Sets the other-days alarm when any of remind_1 ... remind_30 or remind_daily is on, else cancels it. */
    public static void scheduleOtherDaysAlarm(AlarmManager alarmManager, SharedPreferences preferences) {
        for (String key : new String[]{"remind_1", "remind_2", "remind_3", "remind_7", "remind_14", "remind_30", "remind_daily"}) {
            if (preferences.getBoolean(key, false)) {
                scheduleAlarm(alarmManager, preferences, "time_remind_other_days", OTHER_DAYS_CODE);
                return;
            }
        }
        cancelOtherDaysAlarm(alarmManager);
    }

    public static void cancelEventDayAlarm(AlarmManager alarmManager) {
        alarmManager.cancel(operation("time_remind_event_day", EVENT_DAY_CODE));
    }

    public static void cancelOtherDaysAlarm(AlarmManager alarmManager) {
        alarmManager.cancel(operation("time_remind_other_days", OTHER_DAYS_CODE));
    }

    /** The next moment, from now, whose local time is the given "HH:mm" (a bad value reads as 08:00). */
    public static long nextOccurrence(String time) {
        ZonedDateTime at = TimeUtils.parseTime(time);
        if (!at.isAfter(ZonedDateTime.now())) {
            at = at.plusDays(1);
        }
        return at.toInstant().toEpochMilli();
    }

    private static PendingIntent operation(String key, int code) {
        Intent intent = new Intent(Application.appContext, AlarmEventsReceiver.class);
        intent.setAction(key);
        return PendingIntent.getBroadcast(Application.appContext, code, intent, AppUtils.pendingIntentFlags(false));
    }
}
