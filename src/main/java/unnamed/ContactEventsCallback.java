package unnamed;

import android.widget.Toast;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

/**
 * Takes ContactEventsTask's result for the person's edited events: a message (saved or unknown_error), after which
 * the list reloads; null asks for the permission to write contacts and keeps the person to save once granted.
 */
public final class ContactEventsCallback implements Callback {
    public final EventsEditorActivity activity;
    public final int kind;
    public final ContactModel$Person person;

    public ContactEventsCallback(EventsEditorActivity activity, int kind, ContactModel$Person person) {
        this.activity = activity;
        this.kind = kind;
        this.person = person;
    }

    @Override
    public void accept(Object result) {
        if (result == null) {
            activity.requestWriteContacts(person);
            return;
        }
        int message = result instanceof Integer ? (Integer) result : StringResources.unknown_error;
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (message == StringResources.saved) {
            MainActivity.refreshNeeded = true;
        }
        activity.viewModel.loadContacts();
    }
}
