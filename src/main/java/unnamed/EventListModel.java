/*
 * Holds the main list's events and load state in LiveData for the screen to observe. Loading runs
 * through TaskExecutor with BirthdayEventsLoader, and TaskResultHandler kind 2 receives the
 * outcome for this model. Each accepted loadEvents call empties the list and sets state 1 before
 * submitting. onCleared cancels the pending task when the model is discarded.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.caldalia.contactsbirthdays.Application;

/**
 * The main screen's model: the events and a load state (1 loading, 2 loaded, 3 no contacts
 * permission, 4 error). The constructor starts the first load.
 */
public class EventListModel extends ViewModel {
    public final MutableLiveData eventsLiveData = new MutableLiveData(new ArrayList<>());
    public final MutableLiveData stateLiveData = new MutableLiveData(0);
    public String errorMessage;
    public Future loadTask;
    /** The search text, applied to every reload. */
    public String query;
    public boolean firstLoadHandled;

    public EventListModel() {
        loadEvents();
    }

    @Override
    protected void onCleared() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = null;
    }

    public final int getLoadState() {
        // The state starts at 0, which is not 1, so the constructor's call always starts a load
        // unless the permission is missing.
        return stateLiveData.getValue() != null ? (Integer) stateLiveData.getValue() : 0;
    }

    public final List getValue() {
        return eventsLiveData.getValue() == null ? new ArrayList<>() : (List) eventsLiveData.getValue();
    }

    /** A call made while loading does nothing. */
    public final void loadEvents() {
        // The permission is checked on every call from API 23; below that, contacts access is
        // granted at install. Without it the list is emptied and the state becomes 3, with no task
        // submitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Application.appContext.checkSelfPermission(
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            eventsLiveData.setValue(new ArrayList<>());
            stateLiveData.setValue(3);
            return;
        }
        if (getLoadState() != 1) {
            eventsLiveData.setValue(new ArrayList<>());
            stateLiveData.setValue(1);
            errorMessage = null;
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            // Any earlier task is cancelled with interruption first, so only the newest load stays
            // referenced in loadTask.
            loadTask = TaskExecutor.getInstance().submit(new BirthdayEventsLoader(0), new TaskResultHandler(2, this));
        }
    }
}
