package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.AdapterStateView;
import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;
import org.caldalia.contactsbirthdays.models.EventModel;

/**
 * Routes a load state to one of two screens: kind 0 drives EventsEditorActivity, any other kind
 * drives MainActivity. States 1 to 4 are handled; null, zero, negative or other values change
 * nothing.
 */
public final class LoadStateCallback implements Callback {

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
                // Null or non-positive states are ignored, so the cast value is only unboxed after
                // the null check.
                if (loadState != null && loadState > 0) {
                    switch (loadState) {
                        case 1:
                            EventsEditorActivity.setLoaded(activity, false);
                            // The spinner appears only when the adapter has no rows, so a reload
                            // over existing data keeps the old list on screen.
                            if (activity.adapter.getCurrentList().isEmpty()) {
                                AdapterStateView stateView = activity.stateView;
                                stateView.messageView.setVisibility(8);
                                // The progress view is made VISIBLE only if it is currently GONE.
                                if (stateView.progressView.getVisibility()
                                        == 8) {
                                    stateView
                                            .progressView
                                            .setVisibility(0);
                                }
                            }
                            break;
                        case 3:
                            EventsEditorActivity.setLoaded(activity, true);
                            activity.adapter.setItems(null, null);
                            activity.stateView.showMessage(
                                    activity.getString(
                                            StringResources.no_contacts_permission));
                            // Runtime permission calls exist only from API 23. The editor asks
                            // only when READ_CONTACTS is not already granted, and uses request
                            // code 444.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (activity.checkSelfPermission("android.permission.READ_CONTACTS")
                                        != 0) {
                                    activity.requestPermissions(
                                            new String[] {
                                                "android.permission.READ_CONTACTS"
                                            }, 444);
                                }
                            }
                            // A pending selection is dropped when contacts cannot be shown, so a
                            // later load does not act on it.
                            activity.pendingSelection = 0;
                            break;
                        case 2:
                            EventsEditorActivity.setLoaded(activity, true);
                            ContactsViewModel model = activity.viewModel;
                            // The adapter gets a new list built from clone() results rather than
                            // the model's own list.
                            ArrayList<ContactModel$Person> arrayList = new ArrayList<>();
                            for (ContactModel$Person source : (List<ContactModel$Person>) model.getContacts()) {
                                arrayList.add(source.clone());
                            }
                            activity.adapter.setItems(activity.viewModel.lastQuery, arrayList);
                            if (arrayList.isEmpty()) {
                                activity.stateView.showMessage(
                                        activity.getString(StringResources.no_contacts));
                            } else {
                                AdapterStateView stateView =
                                        activity.stateView;
                                stateView.messageView.setVisibility(8);
                                stateView.progressView.setVisibility(8);
                                ContactsViewModel listModel = activity.viewModel;
                                int contactId = listModel.pendingContactId;
                                // The pending contact id is consumed before the search. If no row
                                // matches, it is still cleared and nothing is selected.
                                if (contactId > 0) {
                                    listModel.pendingContactId = 0;
                                    // position counts entries in arrayList, so it is the matched
                                    // person's index in the list given to the adapter.
                                    int position = 0;
                                    for (ContactModel$Person person : arrayList) {
                                        if (person.raw_contact_id == contactId) {
                                            View listView = activity.listView;
                                            if (listView != null) {
                                                // The scroll is posted to the view's queue, so it
                                                // runs after the current pass instead of inline.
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
                            // A positive pendingSelection is a raw contact id to select, and -1
                            // means to open the add flow. Both are reset to 0 before acting, so
                            // each fires at most once.
                            int pending = activity.pendingSelection;
                            if (pending > 0) {
                                activity.pendingSelection = 0;
                                ContactModel$Person person = null;
                                // This lookup walks the model's list, so the selected object is
                                // not one of the clones handed to the adapter.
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
                                    addButton.performClick();
                                }
                            }
                            break;
                        case 4:
                            EventsEditorActivity.setLoaded(activity, true);
                            activity.adapter.setItems(null, null);
                            activity.stateView.showMessage(activity.viewModel.errorMessage);
                            activity.pendingSelection = 0;
                            break;
                    }
                }
                break;
            }
            // Every kind other than 0 treats the target as MainActivity.
            default: {
                Integer loadState2 = (Integer) value;
                MainActivity activity2 = (MainActivity) this.target;
                if (loadState2 != null && loadState2 > 0) {
                    switch (loadState2) {
                        case 2:
                            MainActivity.setLoaded(activity2, true);
                            EventListModel model2 = activity2.viewModel;
                            ArrayList<EventModel> arrayList2 = new ArrayList<>();
                            for (EventModel event : (List<EventModel>) model2.getValue()) {
                                arrayList2.add(event.clone());
                            }
                            activity2.adapter.updateEvents(activity2.viewModel.query, arrayList2);
                            if (arrayList2.isEmpty()) {
                                activity2.stateView.showMessage(
                                        activity2.getString(StringResources.no_events));
                            } else {
                                AdapterStateView adapterStateView =
                                        activity2.stateView;
                                adapterStateView.messageView.setVisibility(8);
                                adapterStateView.progressView.setVisibility(8);
                                activity2.onEventsShown();
                                EventListModel listModel = activity2.viewModel;
                                // firstLoadHandled limits the permission prompts and scheduling to
                                // the first non-empty load seen by this model.
                                if (!listModel.firstLoadHandled) {
                                    listModel.firstLoadHandled = true;
                                    int sdk = Build.VERSION.SDK_INT;
                                    // Storage is requested only on API 23 to 25 when it is
                                    // missing, and notifications only on API 33+ when missing.
                                    // Every other case runs DeferredRunnable instead.
                                    if (sdk >= 23 && sdk <= 25
                                            && activity2.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                                                    != 0) {
                                        activity2.requestPermissions(
                                                new String[] {
                                                    "android.permission.READ_EXTERNAL_STORAGE"
                                                }, 222);
                                    } else if (sdk >= 33) {
                                        if (activity2.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                                                != 0) {
                                            activity2.requestPermissions(
                                                    new String[] {
                                                        "android.permission.POST_NOTIFICATIONS"
                                                    }, 333);
                                        } else {
                                            activity2.runOnUiThread(
                                                    new MainScreenTask(activity2, 1));
                                        }
                                    } else {
                                        activity2.runOnUiThread(
                                                new MainScreenTask(activity2, 1));
                                    }
                                    // Scheduling runs whichever permission branch was taken above.
                                    NotificationScheduler.schedule(null);
                                    ReminderWorker.enqueue();
                                }
                            }
                            break;
                        case 1:
                            MainActivity.setLoaded(activity2, false);
                            if (activity2.adapter
                                    .getCurrentList()
                                    .isEmpty()) {
                                AdapterStateView stateViewB =
                                        activity2.stateView;
                                stateViewB.messageView.setVisibility(8);
                                if (stateViewB.progressView.getVisibility() == 8) {
                                    stateViewB.progressView.setVisibility(0);
                                }
                            }
                            break;
                        case 3:
                            MainActivity.setLoaded(activity2, true);
                            activity2.adapter.updateEvents(null, null);
                            activity2.stateView.showMessage(
                                    activity2.getString(
                                            StringResources.no_contacts_permission));
                            // Unlike the editor, this screen requests READ_CONTACTS without
                            // checking whether it is already granted, and uses request code 111.
                            if (Build.VERSION.SDK_INT >= 23) {
                                activity2.requestPermissions(
                                        new String[] {
                                            "android.permission.READ_CONTACTS"
                                        }, 111);
                            }
                            break;
                        case 4:
                            // The error state empties the list and shows the model's errorMessage
                            // text.
                            MainActivity.setLoaded(activity2, true);
                            activity2.adapter.updateEvents(null, null);
                            activity2.stateView.showMessage(activity2.viewModel.errorMessage);
                            break;
                    }
                }
                break;
            }
        }
    }
}
