package unnamed;

import android.widget.Toast;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;

/**
 * Takes the new raw contact id of EventsImporter: reports it and reloads the list, which then scrolls to the new
 * contact and opens its events; null asks for the permission to write contacts.
 */
public final class AccountRefreshFailure implements Callback {
    public final int kind;
    public final EventsEditorActivity activity;

    public AccountRefreshFailure(int kind, EventsEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        if (result == null) {
            activity.requestWriteContacts(null);
            return;
        }
        if (result instanceof Integer && (Integer) result > 0) {
            Toast.makeText(activity, StringResources.added, Toast.LENGTH_SHORT).show();
            activity.viewModel.pendingContactId = (Integer) result;
            MainActivity.refreshNeeded = true;
            activity.viewModel.loadContacts();
        } else {
            Toast.makeText(activity, StringResources.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }
}
