package org.caldalia.contactsbirthdays;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.caldalia.contactsbirthdays.models.ContactModel$Person;

import unnamed.BaseActivity;
import unnamed.ContactsAdapter;
import unnamed.ContactsViewModel;
import unnamed.LoadStateCallback;
import unnamed.ViewIds;

/** The events editor: the contacts with their events. */
public class EventsEditorActivity extends BaseActivity {
    public ContactsViewModel viewModel;
    public ContactsAdapter adapter;
    public AdapterStateView stateView;
    public RecyclerView listView;
    public View addButton;
    public boolean loaded;
    /** A raw contact id to select once the list is loaded, or -1 to start adding a contact. */
    public int pendingSelection;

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
        viewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        viewModel.stateLiveData.observe(this, new LoadStateCallback(this, 0)::accept);
    }

    /** Opens the person's events. */
    public void selectPerson(ContactModel$Person person) {
    }
}
