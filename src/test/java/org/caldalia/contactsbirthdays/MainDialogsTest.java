/*
 * Drives the main screen's dialogs under Robolectric. It starts MainActivity on seeded contacts
 * and opens each dialog through the taps or menu items a user would use. It then presses the
 * dialog's buttons and checks the stored preferences, the repository, the bound list rows and the
 * intents started afterwards. The helpers shown and press both idle the main looper, so fragment
 * transactions and click handlers have run before a test reads results. The first-run tests must
 * answer the notification prompt before the battery or rating dialog appears.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.caldalia.contactsbirthdays.models.EventModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import unnamed.BatterySettingsDialog;
import unnamed.ContactDetailsDialog;
import unnamed.ContactRepository;
import unnamed.IgnoreAccountsDialog;
import unnamed.PreferenceKeys;
import unnamed.R;
import unnamed.RateAppDialogFragment;
import unnamed.ShareAppDialog;
import unnamed.ViewIds;

/** The main screen's dialogs: details with a note, share, rate, hidden accounts, battery settings. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {

    /**
     * Returns the controller rather than the activity so a test can later pause, stop and restart
     * the same activity. It waits for load state 2 and a non-empty adapter list because loading
     * finishes off the main thread.
     */
    static ActivityController<MainActivity> startMainController() {
        AppTestSupport.contacts();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 2 && !activity.adapter.getCurrentList().isEmpty());
        return controller;
    }

    /** The user answers the notification prompt that the first load asked (code 333); the first-run step follows. */
    static void answerNotificationPrompt(MainActivity activity) {
        // Fails at once if the first load's last permission request used a code other than 333, so
        // a change in prompt order shows up here rather than as a missing dialog later.
        assertEquals(333, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A grant result of 0 equals PackageManager.PERMISSION_GRANTED. Idling afterwards lets the
        // activity show whichever first-run dialog comes next.
        activity.onRequestPermissionsResult(333, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the fragment up by its class name, so it depends on dialogs being added with that tag.
     * It returns null when no such dialog was added, which the battery tests use to check that the
     * rating prompt stayed away.
     */
    static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Clicking the real AlertDialog button runs the dialog's own listener. The looper idle then
     * flushes whatever the listener posted, such as toasts, list updates and dismissal.
     */
    static void press(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the alpha the adapter set on an icon in the row. The tests below expect 50 when the
     * note or muted flag is absent and 128 when it is set.
     */
    static int alpha(View row, int id) {
        return ((ImageView) row.findViewById(id)).getImageAlpha();
    }

    /**
     * The menu item only records the settings intent on the shadow. Building SettingsActivity from
     * that intent is what actually opens the screen.
     */
    static SettingsActivity openSettings(MainActivity main) {
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_settings));
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailsSaveANoteThatTheRowShowsAndDeleteClearsIt() {
        MainActivity activity = MainScreenTest.startMain(null);
        // The key is captured before editing because the repository is checked by this key after
        // both the save and the delete.
        String key = ((EventModel) activity.adapter.getCurrentList().get(0)).unique_key;
        assertEquals(50, alpha(MainScreenTest.boundRow(activity, 0), ViewIds.note_image));

        MainScreenTest.boundRow(activity, 0).performClick();
        ContactDetailsDialog details = shown(activity, ContactDetailsDialog.class);
        assertEquals("Ann Archer", details.event.name);
        details.noteText.setText("Call at noon");
        details.notificationOff.setChecked(true);
        press(details, DialogInterface.BUTTON_POSITIVE);
        // Saving updates the list asynchronously, so the test waits for the first event's note to
        // be non-null before binding the row again.
        AppTestSupport.waitUntil(() -> ((EventModel) activity.adapter.getCurrentList().get(0)).note != null);
        View row = MainScreenTest.boundRow(activity, 0);
        assertEquals(128, alpha(row, ViewIds.note_image));
        assertEquals(128, alpha(row, ViewIds.notification_off_image));

        // The store keeps it, so a reload merges it into the event again.
        AppTestSupport.waitUntil(() -> ContactRepository.getInstance().getAll().containsKey(key));
        // Reloading rebuilds events from the contacts. The assertions after it show that the saved
        // note and muted flag come back from the repository, matched by unique_key.
        activity.viewModel.loadEvents();
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 2 && !activity.adapter.getCurrentList().isEmpty());
        EventModel ann = (EventModel) activity.adapter.getCurrentList().get(0);
        assertEquals("Call at noon", ann.note);
        assertTrue(ann.notificationDisabled);

        MainScreenTest.boundRow(activity, 0).performClick();
        details = shown(activity, ContactDetailsDialog.class);
        assertEquals("Call at noon", details.noteText.getText().toString());
        // The negative button deletes here: it shows a "Deleted" toast, clears the note and icons,
        // and removes the key from the repository.
        press(details, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitUntil(() -> ((EventModel) activity.adapter.getCurrentList().get(0)).note == null);
        row = MainScreenTest.boundRow(activity, 0);
        assertEquals(50, alpha(row, ViewIds.note_image));
        assertEquals(50, alpha(row, ViewIds.notification_off_image));
        AppTestSupport.waitUntil(() -> !ContactRepository.getInstance().getAll().containsKey(key));
    }

    @Test
    public void savingABlankNoteWithNotificationsOnKeepsNothing() {
        MainActivity activity = MainScreenTest.startMain(null);
        String key = ((EventModel) activity.adapter.getCurrentList().get(1)).unique_key;
        MainScreenTest.boundRow(activity, 1).performClick();
        ContactDetailsDialog details = shown(activity, ContactDetailsDialog.class);
        // Whitespace only, with the notification switch left off, counts as nothing to keep. The
        // note stays null and the repository ends up with no entries at all.
        details.noteText.setText("  ");
        press(details, DialogInterface.BUTTON_POSITIVE);
        assertNull(((EventModel) activity.adapter.getCurrentList().get(1)).note);
        assertEquals(50, alpha(MainScreenTest.boundRow(activity, 1), ViewIds.note_image));
        // The repository is written off the main thread, hence the wait. The last check pins down
        // that this key in particular was not kept.
        AppTestSupport.waitUntil(() -> ContactRepository.getInstance().getAll().isEmpty());
        assertFalse(ContactRepository.getInstance().getAll().containsKey(key));
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        MainActivity main = MainScreenTest.startMain(null);
        SettingsActivity settings = openSettings(main);
        // The share preference only shows ShareAppDialog; the chooser is started only after that
        // dialog's positive button.
        SettingsTest.fragment(settings).findPreference("share").performClick();
        press(shown(settings, ShareAppDialog.class), DialogInterface.BUTTON_POSITIVE);

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the text and subject
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(settings.getString(unnamed.StringResources.app_google_play_link), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Contact events", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void firstRunAsksForARatingAndRateStoresIt() {
        Context app = RuntimeEnvironment.getApplication();
        // Reporting the app as already ignoring battery optimizations means the battery dialog is
        // not needed. The first-run step then goes straight to the rating prompt.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        MainActivity activity = MainScreenTest.startMain(null);
        answerNotificationPrompt(activity);
        RateAppDialogFragment rate = shown(activity, RateAppDialogFragment.class);
        press(rate, DialogInterface.BUTTON_POSITIVE);

        // Agreeing stores true under appRate and opens the store link as an ACTION_VIEW whose data
        // is the link string.
        assertTrue(PreferenceKeys.getPreferences(activity).getBoolean("appRate", false));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(unnamed.StringResources.app_google_play_link), link.getDataString());
    }

    @Test
    public void ignoringAnAccountHidesItsEventsOnReturn() {
        ActivityController<MainActivity> controller = startMainController();
        MainActivity main = controller.get();
        assertTrue(MainScreenTest.names(main.adapter.getCurrentList()).contains("Dan Dunn"));
        SettingsActivity settings = openSettings(main);
        // The main activity is paused and stopped while settings are in front. Restarting it below
        // then replays the return from settings.
        controller.pause().stop();

        SettingsTest.fragment(settings).findPreference("ignore_accounts").performClick();
        IgnoreAccountsDialog dialog = shown(settings, IgnoreAccountsDialog.class);
        // The dialog's view model fills the accounts asynchronously, so the rows exist only once
        // accounts has a value.
        AppTestSupport.waitUntil(() -> dialog.viewModel.accounts.getValue() != null);
        ViewGroup list = dialog.getDialog().findViewById(R.id.accounts_list);
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Of the two rows, only the account shown as "Phone" is tapped, toggling its choice.
            if ("Phone".equals(((TextView) row.findViewById(ViewIds.account_name)).getText().toString())) {
                row.performClick();
            }
        }
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Saving the choice sets the static refreshNeeded flag, which this test expects the main
        // screen to act on when it comes back.
        assertTrue(MainActivity.refreshNeeded);
        settings.finish();

        // Restart, start and resume replay returning from settings. The wait for five rows shows
        // that the three events of the ignored account are gone from the list of eight.
        controller.restart().start().resume();
        AppTestSupport.waitUntil(() -> main.viewModel.getLoadState() == 2 && main.adapter.getCurrentList().size() == 5);
        assertEquals(java.util.List.of("Ann Archer", "Ben Baker", "Cleo Clark", "Cleo Clark", "Eve Evans"),
                MainScreenTest.names(main.adapter.getCurrentList()));
    }

    @Test
    public void firstRunRecommendsBatterySettingsWhichOpenThem() {
        MainActivity activity = MainScreenTest.startMain(null);
        answerNotificationPrompt(activity);
        press(shown(activity, BatterySettingsDialog.class), DialogInterface.BUTTON_POSITIVE);
        // The positive button starts the system's battery optimization settings. The final
        // assertion shows the rating prompt is not shown in the same run.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shown(activity, RateAppDialogFragment.class));
    }

    @Test
    public void notShowAgainStopsTheBatteryRecommendation() {
        MainActivity activity = MainScreenTest.startMain(null);
        answerNotificationPrompt(activity);
        press(shown(activity, BatterySettingsDialog.class), DialogInterface.BUTTON_NEGATIVE);
        // The negative button stores "do not show again", after which isNeeded returns false.
        // Re-running the first-run step with argument 1 therefore moves on to the rating dialog.
        assertFalse(BatterySettingsDialog.isNeeded(activity));
        new unnamed.MainScreenTask(activity, 1).run();
        assertTrue(shown(activity, RateAppDialogFragment.class) != null);
    }
}
