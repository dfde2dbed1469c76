/*
 * Applies an Integer load state to one of two list screens: kind 0 drives the contacts editor, and
 * any other kind drives the main events screen. State 1 shows progress, 2 shows the loaded data, 3
 * shows the missing-contacts-permission message and 4 shows the view model's error message. Null,
 * zero, negative and unmatched values change nothing. Before reaching the adapter, loaded items
 * are copied with clone() into a new list. After that, the editor replays a pending contact or
 * selection, and the main screen does its first-load permission and scheduling work.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.AdapterStateView;
import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;
import org.caldalia.contactsbirthdays.models.EventModel;

public final class LoadStateCallback implements Callback {

    /**
     * Picks the cast for target: 0 requires an EventsEditorActivity and any other value a
     * MainActivity, otherwise accept throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity target;

    public LoadStateCallback(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Integer loadState = (Integer) value;
                EventsEditorActivity activity = (EventsEditorActivity) this.target;
                if (loadState != null && loadState > 0) {
                    switch (loadState) {
                        case 1:
                            EventsEditorActivity.setLoaded(activity, false);
                            // Progress appears only when the adapter is empty, so rows already
                            // shown stay visible during a reload.
                            if (activity.adapter.getCurrentList().isEmpty()) {
                                AdapterStateView stateView = activity.stateView;
                                stateView.messageView.setVisibility(View.GONE);
                                // The view is changed only from GONE, so a progress view that is
                                // INVISIBLE stays as it is.
                                if (stateView.progressView.getVisibility()
                                        == View.GONE) {
                                    stateView
                                            .progressView
                                            .setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 3:
                            EventsEditorActivity.setLoaded(activity, true);
                            activity.adapter.setItems(null, null);
                            activity.stateView.showMessage(
                                    activity.getString(
                                            StringResources.no_contacts_permission));
                            // checkSelfPermission and requestPermissions exist from API 23, and
                            // the request is made only while READ_CONTACTS is not granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (activity.checkSelfPermission("android.permission.READ_CONTACTS")
                                        != PackageManager.PERMISSION_GRANTED) {
                                    activity.requestPermissions(
                                            new String[] {
                                                "android.permission.READ_CONTACTS"
                                            }, EventsEditorActivity.READ_CONTACTS_REQUEST);
                                }
                            }
                            // Drops any pending selection so that a later successful load does not
                            // replay it.
                            activity.pendingSelection = 0;
                            break;
                        case 2:
                            EventsEditorActivity.setLoaded(activity, true);
                            // The adapter receives a new list built from clone() of each person,
                            // not the view model's own list.
                            ArrayList<ContactModel$Person> contacts = new ArrayList<>();
                            for (ContactModel$Person source : (List<ContactModel$Person>) activity.viewModel.getContacts()) {
                                contacts.add(source.clone());
                            }
                            activity.adapter.setItems(activity.viewModel.lastQuery, contacts);
                            if (contacts.isEmpty()) {
                                activity.stateView.showMessage(
                                        activity.getString(StringResources.no_contacts));
                            } else {
                                AdapterStateView stateView =
                                        activity.stateView;
                                stateView.messageView.setVisibility(View.GONE);
                                stateView.progressView.setVisibility(View.GONE);
                                ContactsViewModel listModel = activity.viewModel;
                                // pendingContactId is reset before the search, so it is used once
                                // even if no person matches.
                                int contactId = listModel.pendingContactId;
                                if (contactId > 0) {
                                    listModel.pendingContactId = 0;
                                    // position counts entries in contacts, so it is the matched
                                    // person's index in the list given to the adapter.
                                    int position = 0;
                                    // With raw ids [5, 9, 12] and a pending id 9, the match is at
                                    // position 1, so a ScrollToItem for 1 is posted and that
                                    // person is selected.
                                    for (ContactModel$Person person : contacts) {
                                        if (person.raw_contact_id == contactId) {
                                            View listView = activity.listView;
                                            if (listView != null) {
                                                // Posting runs the scroll later on the view's
                                                // message queue, after setItems has returned.
                                                listView.post(
                                                        new ScrollToItem(position, 2, listView));
                                            }
                                            activity.selectPerson(person);
                                            break;
                                        }
                                        position++;
                                    }
                                }
                            }
                            // A positive pendingSelection is a raw contact id that is looked up in
                            // the view model's list, not in the clones; -1 instead clicks the add
                            // button. Both are reset to 0, and any other value is left unchanged.
                            int pending = activity.pendingSelection;
                            if (pending > 0) {
                                activity.pendingSelection = 0;
                                ContactModel$Person person = null;
                                for (ContactModel$Person candidate
                                        : (List<ContactModel$Person>) activity.viewModel.getContacts()) {
                                    if (candidate.raw_contact_id == pending) {
                                        person = candidate;
                                        break;
                                    }
                                }
                                if (person != null) {
                                    activity.selectPerson(person);
                                }
                            } else if (pending == -1) {
                                activity.pendingSelection = 0;
                                View addButton = activity.addButton;
                                if (addButton != null) {
                                    // The click is simulated only when addButton exists; the
                                    // pending value is cleared either way.
                                    addButton.performClick();
                                }
                            }
                            break;
                        case 4:
                            // Clears the adapter and shows the error text from the view model, and
                            // drops any pending selection, as state 3 does.
                            EventsEditorActivity.setLoaded(activity, true);
                            activity.adapter.setItems(null, null);
                            activity.stateView.showMessage(activity.viewModel.errorMessage);
                            activity.pendingSelection = 0;
                            break;
                    }
                }
                break;
            }
            default: {
                Integer loadState = (Integer) value;
                MainActivity activity = (MainActivity) this.target;
                // Same null and non-positive guard as the editor branch; values above 4 match no
                // case.
                if (loadState != null && loadState > 0) {
                    switch (loadState) {
                        case 2:
                            MainActivity.setLoaded(activity, true);
                            ArrayList<EventModel> events = new ArrayList<>();
                            // Events are copied with clone() into a new list before they reach the
                            // adapter.
                            for (EventModel event : (List<EventModel>) activity.viewModel.getValue()) {
                                events.add(event.clone());
                            }
                            activity.adapter.updateEvents(activity.viewModel.query, events);
                            if (events.isEmpty()) {
                                activity.stateView.showMessage(
                                        activity.getString(StringResources.no_events));
                            } else {
                                AdapterStateView stateView =
                                        activity.stateView;
                                stateView.messageView.setVisibility(View.GONE);
                                stateView.progressView.setVisibility(View.GONE);
                                // onEventsShown runs only when at least one event is shown.
                                activity.onEventsShown();
                                EventListModel listModel = activity.viewModel;
                                // The flag is set on the view model, so this block runs once per
                                // view model. It is set only on a non-empty load, so an empty
                                // first result postpones the work.
                                if (!listModel.firstLoadHandled) {
                                    listModel.firstLoadHandled = true;
                                    int sdk = Build.VERSION.SDK_INT;
                                    // Storage is requested only on API 23 to 25 when it is
                                    // missing, and notifications only on API 33+ when missing.
                                    // Every other case runs MainScreenTask instead.
                                    if (sdk >= Build.VERSION_CODES.M && sdk <= Build.VERSION_CODES.N_MR1
                                            && activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                                                    != PackageManager.PERMISSION_GRANTED) {
                                        activity.requestPermissions(
                                                new String[] {
                                                    "android.permission.READ_EXTERNAL_STORAGE"
                                                }, 222);
                                    } else if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                                        if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                                                != PackageManager.PERMISSION_GRANTED) {
                                            activity.requestPermissions(
                                                    new String[] {
                                                        "android.permission.POST_NOTIFICATIONS"
                                                    }, 333);
                                        } else {
                                            activity.runOnUiThread(
                                                    new MainScreenTask(activity, 1));
                                        }
                                    } else {
                                        activity.runOnUiThread(
                                                new MainScreenTask(activity, 1));
                                    }
                                    // Both calls run on the first non-empty load whichever
                                    // permission branch was taken.
                                    NotificationScheduler.schedule(null);
                                    ReminderWorker.enqueue();
                                }
                            }
                            break;
                        case 1:
                            // Same handling as the editor's state 1: loaded is set to false, and
                            // progress appears only over an empty list.
                            MainActivity.setLoaded(activity, false);
                            if (activity.adapter
                                    .getCurrentList()
                                    .isEmpty()) {
                                AdapterStateView stateView =
                                        activity.stateView;
                                stateView.messageView.setVisibility(View.GONE);
                                if (stateView.progressView.getVisibility() == View.GONE) {
                                    stateView.progressView.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 3:
                            MainActivity.setLoaded(activity, true);
                            activity.adapter.updateEvents(null, null);
                            activity.stateView.showMessage(
                                    activity.getString(
                                            StringResources.no_contacts_permission));
                            // On API 23 and later, READ_CONTACTS is requested each time this state
                            // arrives; the grant result returns to the activity under request code
                            // 111.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity.requestPermissions(
                                        new String[] {
                                            "android.permission.READ_CONTACTS"
                                        }, 111);
                            }
                            break;
                        case 4:
                            // Clears the adapter and shows the view model's errorMessage in the
                            // state view.
                            MainActivity.setLoaded(activity, true);
                            activity.adapter.updateEvents(null, null);
                            activity.stateView.showMessage(activity.viewModel.errorMessage);
                            break;
                    }
                }
                break;
            }
        }
    }
}
