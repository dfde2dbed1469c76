/*
 * Builds a contact list backed by ContactsViewModel, whose load state goes to LoadStateCallback,
 * and filters the adapter's allContacts by the search text. Edits leave through dialogs:
 * selectPerson gives EventsEditDialogFragment a cloned person. When saving needs the write
 * permission, requestWriteContacts parks the person in unsavedPerson until
 * onRequestPermissionsResult runs ContactEventsTask for it. A contact to add waits the same way in
 * unsavedContact, and each pending field is cleared before its task runs.
 */
package org.caldalia.contactsbirthdays;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;

import org.caldalia.contactsbirthdays.models.ContactModel$Person;

import unnamed.AccountRefreshFailure;
import unnamed.AddContactDialogFragment;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ContactEventsCallback;
import unnamed.ContactEventsTask;
import unnamed.ContactsAdapter;
import unnamed.ContactsViewModel;
import unnamed.EventsEditDialogFragment;
import unnamed.LoadStateCallback;
import unnamed.TaskExecutor;
import unnamed.ViewIds;

/** The events editor: the contacts with their events, searchable by name; a row opens its events, the button adds a contact. */
public class EventsEditorActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Request codes that onRequestPermissionsResult tells apart: a granted read reloads the
     * contacts, and a granted write saves whatever is pending.
     */
    public static final int READ_CONTACTS_REQUEST = 444;
    public static final int WRITE_CONTACTS_REQUEST = 555;

    public ContactsViewModel viewModel;
    public ContactsAdapter adapter;
    public AdapterStateView stateView;
    public RecyclerView listView;
    public View addButton;
    public boolean loaded;
    /** A raw contact id to select once the list is loaded, or -1 to start adding a contact. */
    public int pendingSelection;
    /** Edited events that wait for the permission to write contacts. */
    public ContactModel$Person unsavedPerson;
    /** A contact to add once the permission to write contacts is granted. */
    public Callable<Object> unsavedContact;

    public static void setLoaded(EventsEditorActivity activity, boolean loaded) {
        activity.loaded = loaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_editor);
        stateView = findViewById(ViewIds.adapter_state);
        listView = findViewById(ViewIds.list_view);
        addButton = findViewById(ViewIds.fab);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactsAdapter(this);
        listView.setAdapter(adapter);
        addButton.setOnClickListener(view -> AppUtils.showDialogFragment(this, new AddContactDialogFragment()));
        viewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        // The observer is tied to this activity's lifecycle, so LoadStateCallback only gets state
        // changes while the activity is at least started.
        viewModel.stateLiveData.observe(this, new LoadStateCallback(this, 0)::accept);
    }

    /** Opens the person's events, on a copy: saving replaces the copy's events, not those of the listed row. */
    public void selectPerson(ContactModel$Person person) {
        EventsEditDialogFragment dialog = new EventsEditDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("person", person.clone());
        dialog.setArguments(args);
        AppUtils.showDialogFragment(this, dialog);
    }

    /** Asks for the permission to write contacts; the person's events are saved once it is granted. */
    public void requestWriteContacts(ContactModel$Person person) {
        // Replaces any person still waiting, so only the latest edit is saved after a grant; a
        // denial leaves the person stored here.
        unsavedPerson = person;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CONTACTS}, WRITE_CONTACTS_REQUEST);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.events_editor, menu);
        SearchView searchView = (SearchView) menu.findItem(ViewIds.action_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView itself; the list is already filtered on
        // each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Kept in the view model so the text outlives a configuration change. Filtering always
        // starts from the full allContacts, never from the last filtered rows.
        viewModel.lastQuery = query;
        adapter.setItems(query, adapter.allContacts);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since each request here asks for one permission. An empty
        // array, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == READ_CONTACTS_REQUEST && granted) {
            viewModel.loadContacts();
        } else if (requestCode == WRITE_CONTACTS_REQUEST && granted && unsavedPerson != null) {
            // Taken out of the field before the task starts, so a repeated result cannot save the
            // same person twice.
            ContactModel$Person person = unsavedPerson;
            unsavedPerson = null;
            // TaskExecutor runs ContactEventsTask for the person and hands its outcome to
            // ContactEventsCallback, which gets the same person.
            TaskExecutor.getInstance().executeThen(new ContactEventsTask(this, person, 1),
                    new ContactEventsCallback(this, 2, person));
        } else if (requestCode == WRITE_CONTACTS_REQUEST) {
            // Reached when writing was denied or no person was waiting. The pending contact is
            // dropped either way and is added only on a grant.
            Callable<Object> contact = unsavedContact;
            unsavedContact = null;
            if (granted && contact != null) {
                TaskExecutor.getInstance().execute(contact, new AccountRefreshFailure(9, this));
            }
        }
    }
}
