/*
 * Holds the contact list and a load state in LiveData, and starts loading as soon as it is built.
 * loadContacts either records a missing contacts permission with an empty list, or clears the
 * list, marks the load as running and submits a BirthdayEventsLoader through TaskExecutor. The
 * Future is kept in loadTask so that a later load or onCleared can cancel it.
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

public class ContactsViewModel extends ViewModel {

    public String errorMessage;

    public final MutableLiveData contactsLiveData;

    // Load state: 1 while loading, 3 when the contacts permission is missing.
    public final MutableLiveData stateLiveData;

    public Future loadTask;

    public String lastQuery;

    public int retryCount;

    /** The raw contact id of a newly added contact, selected once the list has it. */
    public int pendingContactId;

    public ContactsViewModel() {
        super();
        contactsLiveData = new MutableLiveData(new ArrayList<>());
        stateLiveData = new MutableLiveData(Integer.valueOf(0));
        // The LiveData fields are already set by this point, and setValue inside loadContacts must
        // run on the main thread, so the view model must be built there.
        loadContacts();
    }

    @Override
    public final void onCleared() {
        // cancel(true) may interrupt the loader if it is running, so no work goes on after the
        // view model is gone.
        if (loadTask != null)
            loadTask.cancel(true);
        loadTask = null;
    }

    public final int getLoadState() {
        final MutableLiveData liveData = this.stateLiveData;
        // A null value reads as 0, so callers always get an int.
        return liveData.getValue() != null ? ((Integer) liveData.getValue()) : 0;
    }

    public final List getContacts() {
        final MutableLiveData liveData = this.contactsLiveData;
        // A null value yields a new empty list, so callers never get null here.
        return liveData.getValue() == null ? new ArrayList<>() : (List) liveData.getValue();
    }

    public final void loadContacts() {
        // Runtime permission checks apply only from API 23 (M). Older versions skip straight to
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Application.appContext.checkSelfPermission(
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            contactsLiveData.setValue(new ArrayList<>());
            stateLiveData.setValue(3);
            return;
        }
        final int state = getLoadState();
        // While a load is running (state 1), further calls do nothing, so repeated calls do not
        // restart it.
        if (state != 1) {
            contactsLiveData.setValue(new ArrayList<>());
            stateLiveData.setValue(1);
            errorMessage = null;
            // Any earlier task is cancelled before the new Future replaces it, so at most one
            // loader stays referenced.
            if (loadTask != null)
                loadTask.cancel(true);
            loadTask = null;
            loadTask = TaskExecutor.getInstance().submit(new BirthdayEventsLoader(1), new TaskResultHandler(3, this));
        }
    }

}
