/*
 * Robolectric tests that drive EventsEditorActivity against the contacts provider registered by
 * AppTestSupport.contacts. They cover listing and search, editing events through the edit dialog
 * and date picker, custom labels, deletion, read and write permission requests, and adding
 * contacts to an account. The static helpers wait for the load, lay out rows, find dialogs shown
 * under their class name, press dialog buttons and read stored rows back, so each test checks
 * effects through the ContentResolver and toasts.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;
import org.caldalia.contactsbirthdays.models.EventModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountList;
import unnamed.AddContactDialogFragment;
import unnamed.DatePickerFragment;
import unnamed.EventEditFragment;
import unnamed.EventsEditDialogFragment;
import unnamed.StringResources;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * With a null intent the activity starts without extras. The helper waits for load state 2 (a
     * list was delivered, per TaskResultHandler) and for a non-empty adapter list, so rows exist
     * before a test reads them.
     */
    static EventsEditorActivity startEditor(Intent intent) {
        EventsEditorActivity activity = Robolectric.buildActivity(EventsEditorActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 2 && !activity.adapter.getCurrentList().isEmpty());
        return activity;
    }

    /**
     * Casts each item to a person, so a list holding any other type throws ClassCastException.
     */
    static List<String> names(List<?> people) {
        List<String> names = new ArrayList<>();
        for (Object person : people) {
            names.add(((ContactModel$Person) person).name);
        }
        return names;
    }

    static View row(EventsEditorActivity activity, String name) {
        int position = names(activity.adapter.getCurrentList()).indexOf(name);
        RecyclerView list = activity.listView;
        // A forced 1080 by 20000 pixel layout is tall enough for the seeded rows to be bound at
        // once, so a view holder exists for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // A name that is not in the list gives position -1 and a null holder, so this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the activity shows a dialog fragment of that class, and returns it. */
    static <T extends DialogFragment> T shown(EventsEditorActivity activity, Class<T> type) {
        // Looks the dialog up by its class's full name as tag and also needs its Dialog to be
        // showing, so a fragment that is added but not yet displayed does not count.
        AppTestSupport.waitUntil(() -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    static void press(DialogFragment fragment, int button) {
        ((AlertDialog) fragment.getDialog()).getButton(button).performClick();
        // Idling the main looper runs work posted by the click, such as dismissing the dialog,
        // before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date picker that the view opens; month 1-12. */
    static void pickDate(EventsEditorActivity activity, View opener, int year, int month, int day, boolean withYear) {
        opener.performClick();
        DatePickerFragment picker = shown(activity, DatePickerFragment.class);
        // DatePicker months run 0 to 11, so month 5 is passed as 4.
        picker.datePicker.updateDate(year, month - 1, day);
        // The checkbox is clicked only when its state differs, so its click listener runs as a
        // user's tap would.
        if (picker.showYearCheckBox.isChecked() != withYear) {
            picker.showYearCheckBox.performClick();
        }
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // Waits until the picker is removed, so a later shown() call cannot return this old
        // picker.
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.class.getName()) == null);
    }

    /** The stored events of a raw contact, as "date/type/label". */
    static List<String> storedEvents(int rawContactId) {
        List<String> rows = new ArrayList<>();
        // Reads contact event rows sorted by date, with data1 as date, data2 as type and data3 as
        // label. A null column prints as "null", so a birthday (type 3) with no label reads
        // 1990-05-17/3/null.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{"data1", "data2", "data3"}, "raw_contact_id = ? AND mimetype = ?",
                new String[]{String.valueOf(rawContactId), "vnd.android.cursor.item/contact_event"}, "data1")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2));
            }
        }
        return rows;
    }

    /**
     * Matches on the exact name and returns null when none matches; callers that then read
     * raw_contact_id would throw.
     */
    static ContactModel$Person person(EventsEditorActivity activity, String name) {
        for (Object person : activity.viewModel.getContacts()) {
            if (name.equals(((ContactModel$Person) person).name)) {
                return (ContactModel$Person) person;
            }
        }
        return null;
    }

    /**
     * Counts every raw contact in the provider, so the add tests can compare counts before and
     * after.
     */
    static int rawContactCount() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void editorListsTheContactsWithTheirEventsAndSearchesByName() {
        // Starts the main screen and triggers its editor menu action; the editor is then built
        // from the intent that the main activity started.
        MainActivity main = MainScreenTest.startMain(null);
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_events_editor));
        EventsEditorActivity activity = startEditor(shadowOf(main).getNextStartedActivity());

        // The seed gives seven contacts, and this exact order depends on how the editor sorts its
        // list.
        assertEquals(List.of("Ann Archer", "Ben Baker", "Cleo Clark", "Dan Dunn", "Eve Evans", "Fay Fischer", "Gus Grant"),
                names(activity.adapter.getCurrentList()));
        View fay = row(activity, "Fay Fischer");
        // A contact with no events has its date line hidden.
        assertEquals(View.GONE, fay.findViewById(ViewIds.event_date).getVisibility());
        assertEquals("Phone: Phone", MainScreenTest.text(fay, ViewIds.account));
        String cleo = MainScreenTest.text(row(activity, "Cleo Clark"), ViewIds.event_date);
        // Several events of one contact are joined on separate lines, each prefixed with its type
        // name.
        assertTrue(cleo, cleo.startsWith("Birthday: ") && cleo.contains("\nAnniversary: "));
        assertTrue(MainScreenTest.text(row(activity, "Eve Evans"), ViewIds.event_date).startsWith("Graduation: "));

        // Filtering is asynchronous, so the list size is polled; the query is kept in lastQuery,
        // and an empty query brings back all seven.
        activity.onQueryTextChange("fay");
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 1);
        assertEquals("fay", activity.viewModel.lastQuery);
        activity.onQueryTextChange("");
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 7);
    }

    @Test
    public void editingABirthdayAndAddingAnAnniversaryIsSavedAndShownOnTheMainList() {
        // The main activity is built, the provider is registered, and only then is the activity
        // set up, so its first load reads the seeded contacts.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class);
        AppTestSupport.contacts();
        MainActivity main = mainController.setup().get();
        AppTestSupport.waitUntil(() -> main.viewModel.getLoadState() == 2 && !main.adapter.getCurrentList().isEmpty());
        EventsEditorActivity activity = startEditor(null);
        int gus = person(activity, "Gus Grant").raw_contact_id;

        row(activity, "Gus Grant").performClick();
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        assertEquals("Gus Grant", dialog.person.name);
        assertEquals(1, dialog.blocks.size());
        // blocks holds one view per existing event; this contact has only a birthday, at index 0.
        View birthday = (View) dialog.blocks.valueAt(0);
        pickDate(activity, birthday.findViewById(ViewIds.locale_date), 1990, 5, 17, true);

        Dialog window = dialog.getDialog();
        ((Spinner) window.findViewById(ViewIds.main_type)).setSelection(1);
        pickDate(activity, window.findViewById(ViewIds.main_date), 2015, 6, 20, true);
        assertEquals(2, dialog.blocks.size());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> activity.getString(StringResources.saved).equals(ShadowToast.getTextOfLatestToast()));
        // Rows are sorted by date: the birthday as type 3, the anniversary as type 1, both without
        // a label.
        assertEquals(List.of("1990-05-17/3/null", "2015-06-20/1/null"), storedEvents(gus));
        // The editor reloads after the save, so the test polls until this person has two events
        // rather than reading the old list.
        AppTestSupport.waitUntil(() -> ((ContactModel$Person) activity.adapter.getCurrentList()
                .get(names(activity.adapter.getCurrentList()).indexOf("Gus Grant"))).events.size() == 2);
        assertTrue(MainScreenTest.text(row(activity, "Gus Grant"), ViewIds.event_date).contains("Anniversary: "));

        // Saving sets MainActivity.refreshNeeded. Pausing and resuming the main activity makes it
        // reload and clear the flag, after which the person appears twice, once per event.
        assertTrue(MainActivity.refreshNeeded);
        mainController.pause().resume();
        AppTestSupport.waitUntil(() -> main.viewModel.getLoadState() == 2
                && MainScreenTest.names(main.adapter.getCurrentList()).stream().filter("Gus Grant"::equals).count() == 2);
        assertFalse(MainActivity.refreshNeeded);
        int anniversaries = 0;
        for (Object event : main.adapter.getCurrentList()) {
            EventModel model = (EventModel) event;
            // Event type 1 is the anniversary, which must appear exactly once.
            if ("Gus Grant".equals(model.name) && model.event == 1) {
                anniversaries++;
            }
        }
        assertEquals(1, anniversaries);
    }

    @Test
    public void aDateWithoutItsYearIsWrittenWithoutAYear() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        int dan = person(activity, "Dan Dunn").raw_contact_id;
        row(activity, "Dan Dunn").performClick();
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        View birthday = (View) dialog.blocks.valueAt(0);
        birthday.findViewById(ViewIds.locale_date).performClick();
        DatePickerFragment picker = shown(activity, DatePickerFragment.class);
        // The seeded birthday of this contact has no year, so the picker opens with its year
        // checkbox cleared.
        assertFalse("a yearless date opens with the year switched off", picker.showYearCheckBox.isChecked());
        // Month index 1 is February; with the year off, the 29th is stored as --02-29.
        picker.datePicker.updateDate(2000, 1, 29);
        press(picker, DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.class.getName()) == null);
        ((View) dialog.blocks.valueAt(1)).findViewById(ViewIds.delete).performClick();

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> activity.getString(StringResources.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("--02-29/3/null"), storedEvents(dan));
    }

    @Test
    public void choosingCustomAsksForTheLabelThatIsSaved() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        int eve = person(activity, "Eve Evans").raw_contact_id;
        row(activity, "Eve Evans").performClick();
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        Spinner type = ((View) dialog.blocks.valueAt(0)).findViewById(ViewIds.type);
        // The seeded custom label shows as the spinner's selected entry.
        assertEquals("Graduation", type.getSelectedItem());
        // No label dialog has opened yet, because the listener ignores the spinner's first
        // selection callback.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EventEditFragment.class.getName()));

        // The last entry is the generic custom type, which opens the label dialog.
        type.setSelection(type.getCount() - 1);
        EventEditFragment label = shown(activity, EventEditFragment.class);
        // With five entries the block's current label is offered for editing.
        assertEquals("Graduation", label.labelInput.getText().toString());
        View ok = ((AlertDialog) label.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        label.labelInput.setText("");
        // OK is disabled while the label is empty and enabled once there is text; the spaces
        // around it are trimmed on save, as the stored row shows.
        assertFalse(ok.isEnabled());
        label.labelInput.setText(" Promotion ");
        assertTrue(ok.isEnabled());
        press(label, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Promotion", type.getSelectedItem());
        assertEquals(5, type.getCount());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> activity.getString(StringResources.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, storedEvents(eve).size());
        // Custom type 0 is stored with the trimmed label.
        assertTrue(storedEvents(eve).get(0), storedEvents(eve).get(0).endsWith("/0/Promotion"));
    }

    @Test
    public void deletingAContactsOnlyEventRemovesIt() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        int gus = person(activity, "Gus Grant").raw_contact_id;
        row(activity, "Gus Grant").performClick();
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        ((View) dialog.blocks.valueAt(0)).findViewById(ViewIds.delete).performClick();
        // Removing the only block leaves zero blocks, and saving then deletes the contact's stored
        // event rows.
        assertEquals(0, dialog.blocks.size());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> activity.getString(StringResources.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(storedEvents(gus).isEmpty());
    }

    @Test
    public void anEventWithoutAReadableDateOpensBlank() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        // The person is cloned so that swapping in an event with a null date does not change the
        // loaded contact; selectPerson then opens the dialog directly.
        ContactModel$Person fay = person(activity, "Fay Fischer").clone();
        fay.events = new ArrayList<>(List.of(new ContactModel$Event(3, null, "unknown")));
        activity.selectPerson(fay);
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        // An event whose date cannot be read leaves the date field empty.
        assertEquals("", MainScreenTest.text((View) dialog.blocks.valueAt(0), ViewIds.locale_date));
    }

    @Test
    public void savingWithoutWritePermissionAsksForItAndSavesOnceGranted() {
        AppTestSupport.contacts();
        // Write access is denied while read access stays granted, so the list still loads.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        EventsEditorActivity activity = startEditor(null);
        int fay = person(activity, "Fay Fischer").raw_contact_id;
        row(activity, "Fay Fischer").performClick();
        EventsEditDialogFragment dialog = shown(activity, EventsEditDialogFragment.class);
        assertEquals(0, dialog.blocks.size());
        // Picking a date in the dialog's main date field adds a new birthday block.
        pickDate(activity, dialog.getDialog().findViewById(ViewIds.main_date), 1985, 3, 2, true);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Saving without write access requests it instead of writing, so nothing is stored yet.
        AppTestSupport.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(EventsEditorActivity.WRITE_CONTACTS_REQUEST, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(storedEvents(fay).isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED; this answer lets the pending save
        // run.
        activity.onRequestPermissionsResult(EventsEditorActivity.WRITE_CONTACTS_REQUEST,
                new String[]{Manifest.permission.WRITE_CONTACTS}, new int[]{0});
        AppTestSupport.waitUntil(() -> !storedEvents(fay).isEmpty());
        assertEquals(List.of("1985-03-02/3/null"), storedEvents(fay));
    }

    /** Adds a contact named Ann Lee through the add dialog, and returns the account chooser that it opens. */
    static AccountList addAnnLee(EventsEditorActivity activity) {
        activity.addButton.performClick();
        AddContactDialogFragment add = shown(activity, AddContactDialogFragment.class);
        ((EditText) add.getDialog().findViewById(ViewIds.first_name)).setText("Ann");
        ((EditText) add.getDialog().findViewById(ViewIds.last_name)).setText("Lee");
        press(add, DialogInterface.BUTTON_POSITIVE);
        // Pressing OK on the name dialog opens the account chooser.
        return shown(activity, AccountList.class);
    }

    /** Adds Ann Lee to the first account that the chooser lists. */
    static void addAnnLeeToTheFirstAccount(EventsEditorActivity activity) {
        AccountList accounts = addAnnLee(activity);
        ((AlertDialog) accounts.getDialog()).getListView().performItemClick(null, 0, 0);
        press(accounts, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void addingAContactToOneOfTwoAccountsOpensItsEvents() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        AccountList accounts = addAnnLee(activity);
        List<String> titles = new ArrayList<>();
        AlertDialog chooser = (AlertDialog) accounts.getDialog();
        for (int i = 0; i < chooser.getListView().getCount(); i++) {
            titles.add(chooser.getListView().getItemAtPosition(i).toString());
        }
        // Each entry reads as a type label, a colon and the account name; the com.google account
        // is expected to carry the unknown label.
        int google = titles.indexOf(activity.getString(StringResources.unknown) + ": ann@example.org");
        // The seed registers two accounts, so there are two entries; the message prints them if
        // this fails.
        assertEquals(titles.toString(), 2, titles.size());
        chooser.getListView().performItemClick(null, google, google);
        press(accounts, DialogInterface.BUTTON_POSITIVE);

        // After the contact is added, the events dialog opens for it and an "added" toast is
        // shown.
        EventsEditDialogFragment events = shown(activity, EventsEditDialogFragment.class);
        assertEquals("Ann Lee", events.person.name);
        assertEquals(activity.getString(StringResources.added), ShadowToast.getTextOfLatestToast());
        // Reads the new raw contact back to check that it was created in the chosen account.
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{"account_type", "account_name"}, "_id = ?",
                new String[]{String.valueOf(events.person.raw_contact_id)}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("com.google", cursor.getString(0));
            assertEquals("ann@example.org", cursor.getString(1));
        }
        assertTrue(names(activity.adapter.getCurrentList()).contains("Ann Lee"));
    }

    /** Answers the app's permission request as the system's dialog does. */
    static void answerPermission(EventsEditorActivity activity, String permission, boolean granted) {
        // The permission request shows up as an activity started for result; a result with the
        // permission-name and grant-result extras (0 granted, -1 denied) completes it as the
        // system dialog would.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{granted ? 0 : -1}));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void addingAContactWithoutWritePermissionAddsItOnceGrantedAndNotWhenRefused() {
        AppTestSupport.contacts();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        EventsEditorActivity activity = startEditor(null);
        int before = rawContactCount();
        addAnnLeeToTheFirstAccount(activity);
        AppTestSupport.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // A refused request writes no contact.
        answerPermission(activity, Manifest.permission.WRITE_CONTACTS, false);
        assertEquals(before, rawContactCount());

        addAnnLeeToTheFirstAccount(activity);
        // Waits for the second request to start, then grants the permission before answering, so
        // the pending add succeeds.
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        answerPermission(activity, Manifest.permission.WRITE_CONTACTS, true);
        EventsEditDialogFragment events = shown(activity, EventsEditDialogFragment.class);
        assertEquals("Ann Lee", events.person.name);
        // Exactly one raw contact was added.
        assertEquals(before + 1, rawContactCount());
    }

    @Test
    public void anEmptyFirstNameWarnsAndWritesNothing() {
        AppTestSupport.contacts();
        EventsEditorActivity activity = startEditor(null);
        int before = rawContactCount();
        activity.addButton.performClick();
        AddContactDialogFragment add = shown(activity, AddContactDialogFragment.class);
        ((EditText) add.getDialog().findViewById(ViewIds.first_name)).setText("   ");
        ((EditText) add.getDialog().findViewById(ViewIds.last_name)).setText("Lee");
        press(add, DialogInterface.BUTTON_POSITIVE);

        assertEquals(activity.getString(StringResources.contact_name_empty_warning), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AccountList.class.getName()));
        assertEquals(before, rawContactCount());
    }

    @Test
    public void withoutContactsPermissionTheEditorAsksForItAndLoadsOnceGranted() {
        AppTestSupport.contacts();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        // Built directly because startEditor would wait for state 2, which cannot come without
        // read access.
        EventsEditorActivity activity = Robolectric.buildActivity(EventsEditorActivity.class).setup().get();
        // State 3 marks a null result, which the loader returns when contacts cannot be read.
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 3);
        assertEquals(activity.getString(StringResources.no_contacts_permission), activity.stateView.messageView.getText().toString());
        // The activity asks for read access on its own when it starts.
        assertEquals(EventsEditorActivity.READ_CONTACTS_REQUEST, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Granting read access and reporting the result triggers a load of all seven contacts.
        activity.onRequestPermissionsResult(EventsEditorActivity.READ_CONTACTS_REQUEST,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 7);
        assertNotNull(person(activity, "Fay Fischer"));
    }
}
