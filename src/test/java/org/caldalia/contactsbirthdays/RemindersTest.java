/*
 * Tests the reminder pipeline from stored times and "remind_N" choices in the app preferences,
 * through the alarms NotificationScheduler sets and the receiver that posts notifications, to the
 * snooze, repeat and complete actions. Alarms are found through ShadowAlarmManager by the action
 * of the intent each one carries. Notifications are found by the id the receiver uses, the hash of
 * the event's unique_key. Most tests go through fireEventDayAlarm, which first lets the main
 * screen load so that both alarms exist before one is fired.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkManager;

import org.caldalia.contactsbirthdays.models.EventModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ContactsQuery;
import unnamed.NotificationScheduler;
import unnamed.PreferenceKeys;
import unnamed.ReminderWorker;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * JUnit creates a new instance for each test, so these handles come from the application
     * Robolectric set up for that test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceKeys.getPreferences(app);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Returns the first scheduled alarm whose saved intent action matches, or null if none does.
     * The actions used are the two time preference keys and "snoozing".
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    private static LocalTime localTime(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime();
    }

    /**
     * Besides matching the clock time, the trigger must lie within the next 24 hours, which pins
     * it to the next occurrence. For example, 09:30 checked at 10:00 must be tomorrow's 09:30, not
     * today's.
     */
    private void assertSetAt(String action, String time) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarm(action);
        assertNotNull(action, alarm);
        assertEquals(LocalTime.parse(time), localTime(alarm.triggerAtTime));
        long now = System.currentTimeMillis();
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + 24 * 3600 * 1000L);
    }

    private String annKey() {
        // Queries the events directly rather than through the activity. The first event with
        // untilDays 0 is the one the event-day alarm posts, and its key's hash is the notification
        // id.
        for (EventModel event : ContactsQuery.queryEvents(app, null, new boolean[]{true})) {
            if (event.untilDays == 0) {
                return event.unique_key;
            }
        }
        throw new AssertionError("no event today");
    }

    /** Starts the main screen (which schedules the alarms), then fires the event-day alarm. */
    private Notification fireEventDayAlarm() {
        // remind_1 enables an other-days reminder so both alarms get set, which the wait for two
        // alarms below needs.
        prefs.edit().putString("time_remind_event_day", "09:30").putString("time_remind_other_days", "18:15")
                .putBoolean("remind_1", true).commit();
        MainScreenTest.startMain(null);
        AppTestSupport.waitUntil(() -> alarms.getScheduledAlarms().size() == 2);
        ShadowAlarmManager.ScheduledAlarm eventDay = alarm("time_remind_event_day");
        // Firing sends the alarm's broadcast, and the idle lets the receiver's work finish before
        // the notification is read.
        alarms.fireAlarm(eventDay);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getNotification(annKey().hashCode());
    }

    @Test
    public void firstLoadSetsBothAlarmsAtTheStoredTimes() throws Exception {
        prefs.edit().putString("time_remind_event_day", "09:30").putString("time_remind_other_days", "18:15")
                .putBoolean("remind_7", true).commit();
        MainScreenTest.startMain(null);
        AppTestSupport.waitUntil(() -> alarms.getScheduledAlarms().size() == 2);
        assertSetAt("time_remind_event_day", "09:30");
        assertSetAt("time_remind_other_days", "18:15");
        // Request codes 10 and 20 keep the two PendingIntents distinct, so setting one alarm does
        // not replace the other.
        assertEquals(10, shadowOf(alarm("time_remind_event_day").operation).getRequestCode());
        assertEquals(20, shadowOf(alarm("time_remind_other_days").operation).getRequestCode());
        // The daily job that keeps them set is enqueued once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(ReminderWorker.WORK_NAME).get(10, TimeUnit.SECONDS).size());
    }

    @Test
    public void withoutOtherDaysRemindersOnlyTheEventDayAlarmIsSet() {
        // With no remind_N choice stored, only the event-day alarm is expected to be set.
        NotificationScheduler.schedule(null);
        AppTestSupport.waitUntil(() -> alarm("time_remind_event_day") != null);
        assertNull(alarm("time_remind_other_days"));
    }

    @Test
    public void eventDayAlarmPostsTodaysEventsAndRearms() {
        Notification ann = fireEventDayAlarm();
        assertEquals(1, shadowOf(notifications).size());
        assertNotNull(ann);
        assertEquals("Channel-01", ann.getChannelId());
        assertEquals("Ann Archer", shadowOf(ann).getContentTitle().toString());
        // The text joins the label, the until text and the age in parentheses.
        assertEquals("Birthday: Today (32)", shadowOf(ann).getContentText().toString());
        assertEquals(2, ann.actions.length);
        assertEquals(app.getString(unnamed.StringResources.remind_later), ann.actions[0].title.toString());
        assertEquals(app.getString(unnamed.StringResources.complete), ann.actions[1].title.toString());
        // Tapping the notification opens the main screen with the "click" action and the event's
        // key, the same intent that clickIntentHighlightsThatEvent uses.
        Intent open = shadowOf(ann.contentIntent).getSavedIntent();
        assertEquals("click", open.getAction());
        assertEquals(annKey(), open.getStringExtra("unique_key"));
        // The receiver set the alarm again for the next 09:30.
        AppTestSupport.waitUntil(() -> alarm("time_remind_event_day") != null);
        assertSetAt("time_remind_event_day", "09:30");
        // Without auto_repeat the reminder arms no alarm to post it again.
        assertNull(alarm("snoozing"));
    }

    @Test
    public void remindLaterCancelsItAndItsAlarmPostsItAgain() throws Exception {
        Notification ann = fireEventDayAlarm();
        int id = annKey().hashCode();
        long before = System.currentTimeMillis();
        // Action 0 is "remind later": it cancels the notification, shows a toast and sets a
        // "snoozing" alarm.
        ann.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(id));
        assertEquals("Reminder in 1 hour", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm snooze = alarm("snoozing");
        assertNotNull(snooze);
        // The expected trigger is one hour plus ten seconds after the action, with 5 s allowed for
        // the test's own run time. For example, before = 1,000,000 ms gives a window from
        // 4,610,000 to 4,615,000 ms.
        long expected = before + 60 * 60 * 1000L + 10 * 1000L;
        assertTrue(snooze.triggerAtTime >= expected && snooze.triggerAtTime < expected + 5000);

        alarms.fireAlarm(snooze);
        shadowOf(Looper.getMainLooper()).idle();
        // The snooze alarm posts the notification again under the same id and on the same channel.
        Notification again = shadowOf(notifications).getNotification(id);
        assertNotNull(again);
        assertEquals("Channel-01", again.getChannelId());
    }

    @Test
    public void autoRepeatPostsTheReminderAgainAfterTheIntervalUntilDone() throws Exception {
        SettingsActivity.SettingsFragment settings = SettingsTest.openSettingsFragment();
        // One click turns auto_repeat on. The second opens the interval list under the preference
        // library's dialog tag.
        settings.findPreference("auto_repeat").performClick();
        settings.findPreference("repeat_interval").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment intervals = (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        // List position 2 is the 15-minute interval, as the expected trigger below shows.
        shadowOf(((AlertDialog) intervals.getDialog()).getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        long before = System.currentTimeMillis();
        Notification ann = fireEventDayAlarm();
        assertNotNull(ann);
        // An automatic repeat shows no toast, unlike remind later.
        assertNull(ShadowToast.getLatestToast());
        ShadowAlarmManager.ScheduledAlarm repeat = alarm("snoozing");
        assertNotNull(repeat);
        long expected = before + 15 * 60 * 1000L + 10 * 1000L;
        assertTrue(repeat.triggerAtTime >= expected && repeat.triggerAtTime < expected + 5000);

        // Cancelling first means the notification found after firing can only come from the repeat
        // alarm.
        notifications.cancelAll();
        alarms.fireAlarm(repeat);
        shadowOf(Looper.getMainLooper()).idle();
        Notification again = shadowOf(notifications).getNotification(annKey().hashCode());
        assertNotNull(again);
        // Firing took that alarm off; posting again armed the next one.
        assertNotNull(alarm("snoozing"));

        // Action 1 is "complete": it also removes the pending repeat, so no "snoozing" alarm is
        // left.
        again.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarm("snoozing"));
    }

    @Test
    public void completeCancelsIt() throws Exception {
        Notification ann = fireEventDayAlarm();
        ann.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(annKey().hashCode()));
        assertNull(alarm("snoozing"));
    }

    @Test
    public void groupedRemindersGetASummaryThatGoesWithTheLastOne() throws Exception {
        // With grouping on, a summary notification is posted beside the reminder. Completing the
        // only reminder removes the summary too, leaving zero notifications.
        prefs.edit().putBoolean("group_notifications", true).commit();
        Notification ann = fireEventDayAlarm();
        assertEquals(AlarmEventsReceiver.GROUP_KEY, ann.getGroup());
        assertNotNull(shadowOf(notifications).getNotification(AlarmEventsReceiver.SUMMARY_ID));
        ann.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void dueEventsFollowTheChosenDaysAndSkipEventsWhoseNotificationIsOff() {
        AppTestSupport.contacts();
        // Loads events without the activity so that dueEvents can be called directly while the
        // flags change.
        ArrayList<EventModel> events = ContactsQuery.load(app);
        prefs.edit().putBoolean("remind_1", true).putBoolean("remind_14", true).commit();
        // The event-day key selects events due today, which remind_0 allows until it is set to
        // false below. The other-days key selects events 1 or 14 days away.
        assertEquals(List.of("Ann Archer"), MainScreenTest.names(AlarmEventsReceiver.dueEvents(events, prefs, "time_remind_event_day")));
        assertEquals(List.of("Ben Baker"), MainScreenTest.names(AlarmEventsReceiver.dueEvents(events, prefs, "time_remind_other_days")));

        // remind_daily adds every day up to the furthest chosen one: Cleo's anniversary in 10 days.
        prefs.edit().putBoolean("remind_daily", true).commit();
        List<EventModel> due = AlarmEventsReceiver.dueEvents(events, prefs, "time_remind_other_days");
        assertEquals(List.of("Ben Baker", "Cleo Clark"), MainScreenTest.names(due));
        // channel picks the channel from the event; the second due event goes on Channel-02.
        assertEquals("Channel-02", AlarmEventsReceiver.channel(due.get(1)));

        // Either a muted event or remind_0 set to false is enough to leave the event-day list
        // empty.
        events.get(0).notificationDisabled = true;
        assertTrue(AlarmEventsReceiver.dueEvents(events, prefs, "time_remind_event_day").isEmpty());
        prefs.edit().putBoolean("remind_0", false).commit();
        events.get(0).notificationDisabled = false;
        assertTrue(AlarmEventsReceiver.dueEvents(events, prefs, "time_remind_event_day").isEmpty());
    }

    @Test
    public void notificationsOffCancelsBothAlarms() {
        prefs.edit().putBoolean("remind_3", true).commit();
        NotificationScheduler.schedule(null);
        AppTestSupport.waitUntil(() -> alarms.getScheduledAlarms().size() == 2);
        prefs.edit().putBoolean("notification", false).commit();
        // reschedule reads the notification switch again, and with it off both alarms are
        // cancelled.
        NotificationScheduler.reschedule(null);
        AppTestSupport.waitUntil(() -> alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void testNotificationIsPostedOnItsChannel() {
        // Sending the broadcast straight to the receiver posts the test notification with id 13.
        app.sendBroadcast(new Intent(app, TestNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        Notification test = shadowOf(notifications).getNotification(13);
        assertNotNull(test);
        assertEquals("Channel-05", test.getChannelId());
        // The application made the five channels at start.
        assertEquals(5, notifications.getNotificationChannels().size());
        assertEquals(app.getString(unnamed.StringResources.notification_test), shadowOf(test).getContentTitle().toString());
        assertEquals(app.getString(unnamed.StringResources.hello), shadowOf(test).getContentText().toString());
        // FLAG_AUTO_CANCEL means a tap on the notification also dismisses it.
        assertTrue((test.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
