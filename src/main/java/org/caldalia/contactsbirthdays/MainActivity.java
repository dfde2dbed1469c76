/*
 * Shows the events from EventListModel in EventsAdapter and reacts to launch intents, search text
 * and two static flags that other screens set. onResume handles recreateNeeded before
 * refreshNeeded. When both are set, the new instance's onResume does the reload, because the
 * refresh flag stays set across the re-creation. A notification click stores its unique_key in
 * pendingKey, and onEventsShown later finds that row in the filtered list, selects it and scrolls
 * to it. onContactChanged writes a note change into the model's events and hands the adapter fresh
 * clones.
 */
package org.caldalia.contactsbirthdays;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.models.EventModel;

import unnamed.BaseActivity;
import unnamed.ContactHost;
import unnamed.ContactNote;
import unnamed.EventListModel;
import unnamed.EventsAdapter;
import unnamed.ItemDiffCallback;
import unnamed.LoadStateCallback;
import unnamed.MainScreenTask;
import unnamed.ScrollToItem;
import unnamed.ViewIds;

/** The launcher screen: the contacts' events in order of days until, with search. */
public class MainActivity extends BaseActivity implements SearchView.OnQueryTextListener, ContactHost {
    /** Set when a setting or a dialog changed what the list shows; the list is rebuilt on return. */
    public static boolean refreshNeeded;
    /** Set when the language or the font size changes: the screen is re-created in them on return. */
    public static boolean recreateNeeded;

    public EventListModel viewModel;
    public EventsAdapter adapter;
    public AdapterStateView stateView;
    public RecyclerView listView;
    public boolean loaded;
    /** The unique_key of an event to highlight and scroll to once the list shows it. */
    public String pendingKey;

    public static void setLoaded(MainActivity activity, boolean loaded) {
        activity.loaded = loaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        stateView = findViewById(ViewIds.adapter_state);
        listView = findViewById(ViewIds.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EventsAdapter(new ItemDiffCallback(1), this);
        listView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(EventListModel.class);
        // Bound to this activity's lifecycle, so LoadStateCallback only hears state changes while
        // the screen is at least started.
        viewModel.stateLiveData.observe(this, new LoadStateCallback(this, 1)::accept);
        // The launch intent is handled here; intents sent to a running instance arrive through
        // onNewIntent instead.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() keeps returning the launch intent; only the new
        // one is handled here.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked first: recreate() returns early, leaving a set refreshNeeded for the re-created
        // instance's onResume.
        if (recreateNeeded) {
            recreateNeeded = false;
            recreate();
            return;
        }
        if (refreshNeeded) {
            refreshNeeded = false;
            // A new adapter drops the old rows and any selection before the model loads again.
            adapter = new EventsAdapter(new ItemDiffCallback(1), this);
            listView.setAdapter(adapter);
            viewModel.loadEvents();
        }
    }

    /** "open_app" opens the settings or the editor; "click" highlights the event with that unique_key. */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // The extra names the screen to open; any other value opens nothing, and this screen
        // simply shows.
        if ("open_app".equals(intent.getAction())) {
            String activity = intent.getStringExtra("activity");
            if ("settings".equals(activity)) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else if ("editor".equals(activity)) {
                startActivity(new Intent(this, EventsEditorActivity.class));
            }
        } else if ("click".equals(intent.getAction())) {
            pendingKey = intent.getStringExtra("unique_key");
            // The lookup runs now only when the model's load state is 2; otherwise pendingKey
            // waits for onEventsShown to be called later.
            if (viewModel.getLoadState() == 2) {
                onEventsShown();
            }
        }
    }

    /** Called when the list shows events: highlights and scrolls to the pending event, once. */
    public void onEventsShown() {
        if (pendingKey == null) {
            return;
        }
        // Searches only the filtered rows, so an event hidden by the current query is not found
        // and pendingKey stays set for a later call.
        List<EventModel> events = adapter.filteredEvents;
        for (int position = 0; position < events.size(); position++) {
            EventModel event = events.get(position);
            if (pendingKey.equals(event.unique_key)) {
                // Clearing the key first makes the highlight happen once, and the first row with
                // the key wins.
                pendingKey = null;
                event.selected = true;
                adapter.notifyItemChanged(position);
                // Posted to the list's message queue, so the scroll runs after the current work on
                // the UI thread rather than inside this call.
                listView.post(new ScrollToItem(position, 2, listView));
                return;
            }
        }
    }

    /** A row's note record changed (null: deleted): the model's event takes it and the list shows it. */
    @Override
    public void onContactChanged(Object record, String uniqueKey) {
        // record must be a ContactNote or null; any other type throws a ClassCastException here.
        ContactNote note = (ContactNote) record;
        ArrayList<EventModel> events = new ArrayList<>();
        // Matching events are changed in place in the model. Then every event, matched or not, is
        // cloned, so the adapter's new list shares no objects with the model.
        for (EventModel event : (List<EventModel>) viewModel.getValue()) {
            if (event.unique_key.equals(uniqueKey)) {
                event.note = note != null ? note.note : null;
                // A null note means the record was deleted: the note clears and the event counts
                // as notifying again.
                event.notificationDisabled = note != null && note.notificationDisabled;
            }
            events.add(event.clone());
        }
        // viewModel.query keeps the current search applied to the rebuilt list.
        adapter.updateEvents(viewModel.query, events);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) menu.findItem(ViewIds.action_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == ViewIds.action_events_editor) {
            startActivity(new Intent(this, EventsEditorActivity.class));
            return true;
        } else if (item.getItemId() == ViewIds.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Stored so onContactChanged can apply the same text to a rebuilt list. The adapter's
        // Filter does the filtering asynchronously, so rows change after this returns.
        viewModel.query = query;
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted 111 reloads the events; 222 and 333 run MainScreenTask on the UI thread
        // whatever the result.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadEvents();
            }
        } else if (requestCode == 222 || requestCode == 333) {
            runOnUiThread(new MainScreenTask(this, 1));
        }
    }
}
