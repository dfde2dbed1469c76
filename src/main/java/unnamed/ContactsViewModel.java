package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.caldalia.contactsbirthdays.Application;

/**
 * Holds the contact list, a numeric load state and the last error for the contacts screen. The
 * constructor starts the first load immediately.
 */
public class ContactsViewModel extends BaseViewModel {

    public String errorMessage;

    public final androidx.lifecycle.b contactsLiveData;

    // Load state: 1 while loading, 3 when the contacts permission is missing.
    public final androidx.lifecycle.b stateLiveData;

    public Future loadTask;

    public String lastQuery;

    public int retryCount;

    public ContactsViewModel() {
        super();
        contactsLiveData = new androidx.lifecycle.b(new ArrayList<>());
        stateLiveData = new androidx.lifecycle.b(Integer.valueOf(0));
        loadContacts();
    }

    @Override
    public final void onCleared() {
        // Load tasks are cancelled with interruption. The null check covers the case where no task
        // ever started, such as when the permission was missing.
        if (loadTask != null)
            loadTask.cancel(true);
        loadTask = null;
    }

    public final int getLoadState() {
        final androidx.lifecycle.b liveData = this.stateLiveData;
        // A null value reads as state 0.
        return liveData.d() != null ? ((Integer) liveData.d()) : 0;
    }

    public final List getContacts() {
        final androidx.lifecycle.b liveData = this.contactsLiveData;
        return liveData.d() == null ? new ArrayList<>() : (List) liveData.d();
    }

    /**
     * A call made while the state is 1 does nothing, so repeated requests never restart a running
     * load.
     */
    public final void loadContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Application.appContext.checkSelfPermission(
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            contactsLiveData.g(new ArrayList<>());
            stateLiveData.g(3);
            return;
        }
        final int state = getLoadState();
        if (state != 1) {
            contactsLiveData.g(new ArrayList<>());
            stateLiveData.g(1);
            errorMessage = null;
            // Any earlier task is cancelled before its reference is replaced.
            if (loadTask != null)
                loadTask.cancel(true);
            loadTask = null;
            loadTask = TaskExecutor.getInstance().submit(new BirthdayEventsLoader(1), new TaskResultHandler(3, this));
        }
    }

}
