/*
 * Tests the settings screen as reached from the main screen's menu. Each test finds preferences by
 * key, taps them and drives the dialog they open. It then checks the stored values, the preference
 * summaries, the alarms, and the main screen once it resumes. The helpers open settings as a user
 * would, find shown dialog fragments by class-name tag, press dialog buttons and search a view
 * tree, each idling the main looper first. Tests that check the main screen on return pause its
 * controller while settings are in front and resume it afterwards.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorPickerView;
import unnamed.NotificationScheduler;
import unnamed.PreferenceKeys;
import unnamed.SettingsState;
import unnamed.TimePickerDialogFragment;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens the settings from the main screen's menu, as the user does. */
    static SettingsActivity openSettings(MainActivity main) {
        // The menu only records the start intent. Building the activity from that intent launches
        // settings with whatever the main screen put in it.
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_settings));
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets the fragment's posted work finish before tests read preferences or
        // summaries.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return settings;
    }

    static SettingsActivity.SettingsFragment fragment(SettingsActivity settings) {
        // The fragment is hosted in android.R.id.content, so it is found by container id rather
        // than by tag.
        return (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static SettingsActivity.SettingsFragment openSettingsFragment() {
        return fragment(openSettings(MainScreenTest.startMain(null)));
    }

    static SharedPreferences preferences() {
        return PreferenceKeys.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** Taps the preference and returns the dialog fragment of that class that it shows. */
    static <T extends DialogFragment> T tapForDialog(SettingsActivity.SettingsFragment fragment, String key, Class<T> type) {
        fragment.findPreference(key).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Dialog fragments are looked up on the activity's fragment manager under their class
        // name. assertNotNull makes a wrong tag fail here rather than later.
        T dialog = type.cast(fragment.requireActivity().getSupportFragmentManager().findFragmentByTag(type.getName()));
        assertNotNull(dialog);
        return dialog;
    }

    static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first match. It returns null when nothing in the tree has the type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsShowThePreferencesWithTheirSummaries() {
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        // These are the defaults: both reminder times at 8:00 AM, every event type, no
        // transparency, 5 dp indents, normal font and the version name.
        assertEquals("8:00 AM - Event day\n8:00 AM - Other days", fragment.findPreference("time_remind").getSummary().toString());
        assertEquals("#FF212121", fragment.findPreference("widget_name_color").getSummary().toString());
        assertEquals("All", fragment.findPreference("events").getSummary().toString());
        assertEquals("0%", fragment.findPreference("widget_transparent").getSummary().toString());
        assertEquals("5 dp", fragment.findPreference("widget_indents").getSummary().toString());
        assertEquals("Normal", fragment.findPreference("font_scale").getSummary().toString());
        assertEquals(fragment.getString(unnamed.StringResources.first_last_name), fragment.findPreference("name_format").getSummary().toString());
        assertEquals("1.11.1", fragment.findPreference("version").getSummary().toString());
        assertTrue(fragment.getListView().getAdapter().getItemCount() > 20);
    }

    @Test
    public void pickingAWidgetColourStoresItAndTintsItsSummary() {
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        // The colours apply once the widget's own colours are switched on.
        fragment.findPreference("widget_color").performClick();
        assertTrue(preferences().getBoolean("widget_color", false));
        fragment.findPreference("widget_name_color").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // The picker has no size until it is measured and laid out, and the touch below is in
        // coordinates of this 400 by 400 box.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 400, 400);
        // The rim on the right is full red, at the lightness of the stored colour.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 390, 200, 0));
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        String stored = preferences().getString("widget_name_color", null);
        // Stored as a lower-case #aarrggbb string, while the default summary above is upper-case.
        assertEquals("#ff210000", stored);
        CharSequence summary = fragment.findPreference("widget_name_color").getSummary();
        assertEquals(stored, summary.toString());
        // The summary is a Spanned whose first ForegroundColorSpan tints it with the stored colour
        // itself.
        ForegroundColorSpan[] spans = ((Spanned) summary).getSpans(0, summary.length(), ForegroundColorSpan.class);
        assertEquals(Color.parseColor(stored), spans[0].getForegroundColor());

        // Cancel keeps what was stored.
        fragment.findPreference("widget_text_color").performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        press(second, DialogInterface.BUTTON_NEGATIVE);
        // Cancel writes nothing, so the key is absent rather than holding a default.
        assertFalse(preferences().contains("widget_text_color"));
    }

    @Test
    public void savingTheReminderTimesStoresThemAndReschedulesTheAlarms() {
        // remind_1 makes sure the other-days alarm is set as well, so both new times can be found
        // among the alarms.
        preferences().edit().putBoolean("remind_1", true).commit();
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        TimePickerDialogFragment picker = tapForDialog(fragment, "time_remind", TimePickerDialogFragment.class);
        picker.eventDayPicker.setHour(7);
        picker.eventDayPicker.setMinute(30);
        picker.otherDaysPicker.setHour(19);
        picker.otherDaysPicker.setMinute(5);
        press(picker.getDialog(), DialogInterface.BUTTON_POSITIVE);

        assertEquals("07:30", preferences().getString("time_remind_event_day", null));
        assertEquals("19:05", preferences().getString("time_remind_other_days", null));
        // The summary shows 12-hour times, while storage keeps zero-padded 24-hour "HH:mm".
        assertEquals("7:30 AM - Event day\n7:05 PM - Other days", fragment.findPreference("time_remind").getSummary().toString());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // Rescheduling is asynchronous, so the test waits until the alarm trigger times include
        // the next occurrence of each stored time.
        AppTestSupport.waitUntil(() -> triggerTimes(alarms).contains(NotificationScheduler.nextOccurrence("07:30"))
                && triggerTimes(alarms).contains(NotificationScheduler.nextOccurrence("19:05")));
    }

    static List<Long> triggerTimes(ShadowAlarmManager alarms) {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            times.add(alarm.triggerAtTime);
        }
        return times;
    }

    @Test
    public void theAgeStyleChangesHowTheListShowsAgesAfterReturning() {
        AppTestSupport.contacts();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppTestSupport.waitUntil(() -> main.adapter.getCurrentList().size() == 8);
        // ageFrame starts at 0. The adapter picks up the new value only after the main screen
        // resumes.
        assertEquals(0, main.adapter.ageFrame);

        SettingsActivity settings = openSettings(main);
        controller.pause();
        SettingsState style = tapForDialog(fragment(settings), "age_settings", SettingsState.class);
        Spinner frame = style.getDialog().findViewById(ViewIds.age_frame);
        frame.setSelection(3);
        // The listener is also called directly, so the dialog records positions 3 and 1 without
        // relying on the spinner dispatching the selection.
        frame.getOnItemSelectedListener().onItemSelected(frame, null, 3, 3);
        Spinner age = style.getDialog().findViewById(ViewIds.show_age);
        age.getOnItemSelectedListener().onItemSelected(age, null, 1, 1);
        press(style.getDialog(), DialogInterface.BUTTON_POSITIVE);
        // The spinner positions are stored as strings.
        assertEquals("3", preferences().getString("age_frame", null));
        assertEquals("1", preferences().getString("show_age", null));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        settings.finish();
        controller.resume();
        // With frame style 3, the age appears inside the name text and the separate age frame view
        // is gone.
        AppTestSupport.waitUntil(() -> main.adapter.getCurrentList().size() == 8 && main.adapter.ageFrame == 3);
        // The current age: the same on the day itself, one less the day before the birthday.
        assertEquals("Ann Archer (32)", MainScreenTest.text(MainScreenTest.boundRow(main, 0), ViewIds.contact_name));
        assertEquals("Ben Baker (39)", MainScreenTest.text(MainScreenTest.boundRow(main, 1), ViewIds.contact_name));
        assertEquals(View.GONE, MainScreenTest.boundRow(main, 0).findViewById(ViewIds.age_frame).getVisibility());
    }

    @Test
    public void feedbackStartsTheMailChooserWithTheVersionLines() {
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        fragment.findPreference("feedback").performClick();
        // The preference starts a chooser that wraps an ACTION_SENDTO mail intent. Its text
        // carries lines for the version, API level, device and model.
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("App version: 1.11.1\nAndroid API: 35\nDevice: "));
        assertTrue(text, text.contains("\nModel: "));
    }

    @Test
    public void notificationSettingsWithoutAHandlerShowAToast() {
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        // checkActivities(true) makes startActivity fail when no activity resolves the intent. The
        // preference then shows the "action not found" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        fragment.findPreference("notification_settings").performClick();
        assertEquals(fragment.getString(unnamed.StringResources.app_action_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEventFilterHidesUncheckedTypesFromTheList() {
        AppTestSupport.contacts();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppTestSupport.waitUntil(() -> main.adapter.getCurrentList().size() == 8);
        SettingsActivity.SettingsFragment fragment = fragment(openSettings(main));
        controller.pause();
        unnamed.OptionsDialogFragment filter = tapForDialog(fragment, "events", unnamed.OptionsDialogFragment.class);
        AlertDialog dialog = (AlertDialog) filter.getDialog();
        // Unchecking item 1 removes that event type from the filter, so the summary lists the
        // remaining three.
        shadowOf(dialog.getListView()).performItemClick(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Birthdays, Other events, Custom events", fragment.findPreference("events").getSummary().toString());

        controller.resume();
        // Back on the main screen only seven rows remain, and none has event type 1.
        AppTestSupport.waitUntil(() -> main.adapter.getCurrentList().size() == 7);
        for (Object event : main.adapter.getCurrentList()) {
            assertTrue(((org.caldalia.contactsbirthdays.models.EventModel) event).event != 1);
        }
    }

    @Test
    public void theFontSizeAndLanguageAreStoredAndTheScreensUseThemOnReturn() {
        // No contacts are seeded here, because only the configuration is checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        SettingsActivity.SettingsFragment fragment = fragment(openSettings(before));
        controller.pause();
        unnamed.FontScaleFragment sizes = tapForDialog(fragment, "font_scale", unnamed.FontScaleFragment.class);
        // List item 4 is stored as 4, shown as "Maximum" and applied as a font scale of 1.3.
        shadowOf(((AlertDialog) sizes.getDialog()).getListView()).performItemClick(4);
        press(sizes.getDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(4, preferences().getInt("font_scale", -1));
        ((androidx.preference.ListPreference) fragment.findPreference("language")).setValue("de");
        // A fresh settings activity shows the stored font choice in its summary.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Maximum", fragment(reopened).findPreference("font_scale").getSummary().toString());

        controller.resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MainActivity after = controller.get();
        // Resuming yields a different activity instance, so the main screen was recreated with the
        // new scale and locale.
        assertNotSame(before, after);
        assertEquals(1.3f, after.getResources().getConfiguration().fontScale, 0.001f);
        assertEquals("de", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theNotificationSwitchAsksForThePermissionAndSetsOrCancelsTheAlarms() {
        SettingsActivity.SettingsFragment fragment = openSettingsFragment();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        fragment.findPreference("notification").performClick();
        // Notifications are on by default, so the first click turns them off.
        assertFalse(preferences().getBoolean("notification", true));
        // Turning notifications back on requests POST_NOTIFICATIONS and sets the alarms again at
        // the default 08:00.
        fragment.findPreference("notification").performClick();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        AppTestSupport.waitUntil(() -> triggerTimes(alarms).contains(NotificationScheduler.nextOccurrence("08:00")));

        fragment.findPreference("notification").performClick();
        // Turning notifications off again cancels every alarm.
        AppTestSupport.waitUntil(() -> alarms.getScheduledAlarms().isEmpty());
    }
}
