package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Hands a loader's result to its model on the main thread: a list is state 2, null (contacts may
 * not be read) state 3, an exception state 4 with its message. Kind 3 is the editor's
 * ContactsViewModel, any other kind the main screen's EventListModel.
 */
public final class TaskResultHandler implements Callback {
    public final int kind;
    public final Object model;

    public TaskResultHandler(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        MutableLiveData items;
        MutableLiveData state;
        String error = result instanceof Throwable ? String.valueOf(((Throwable) result).getMessage()) : null;
        if (kind == 3) {
            ContactsViewModel contacts = (ContactsViewModel) model;
            contacts.loadTask = null;
            contacts.errorMessage = error;
            items = contacts.contactsLiveData;
            state = contacts.stateLiveData;
        } else {
            EventListModel events = (EventListModel) model;
            events.loadTask = null;
            events.errorMessage = error;
            items = events.eventsLiveData;
            state = events.stateLiveData;
        }
        if (result instanceof List) {
            items.setValue(result);
            state.setValue(2);
        } else {
            state.setValue(result == null ? 3 : 4);
        }
    }
}
