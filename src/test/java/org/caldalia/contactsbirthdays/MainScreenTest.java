/*
 * Checks the main list screen under Robolectric. startMain seeds contacts, builds MainActivity
 * with an optional intent and waits for the asynchronous load. The tests then read the adapter's
 * current list, bind real rows, drive search and the menu, and inspect the intents the activity
 * started. The helpers startMain, names, boundRow and text are also used by the dialog, reminder
 * and settings tests.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.caldalia.contactsbirthdays.models.EventModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The intent may be null for a plain launch. The wait needs both load state 2 and a non-empty
     * list because loading completes off the main thread.
     */
    static MainActivity startMain(Intent intent) {
        AppTestSupport.contacts();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 2 && !activity.adapter.getCurrentList().isEmpty());
        return activity;
    }

    /**
     * Takes a raw list because the adapter's list is typed List<Object>. Each element is cast to
     * EventModel, so any other item type throws ClassCastException.
     */
    static List<String> names(List<?> events) {
        List<String> names = new ArrayList<>();
        for (Object event : events) {
            names.add(((EventModel) event).name);
        }
        return names;
    }

    @Test
    public void startShowsTheSeededEventsInOrderOfDaysUntil() {
        MainActivity activity = startMain(null);
        List<Object> events = activity.adapter.getCurrentList();
        // The expected order follows days until the event. The last row reads "Yesterday", so an
        // event one day past sorts after all the upcoming ones.
        assertEquals(List.of("Ann Archer", "Ben Baker", "Cleo Clark", "Cleo Clark", "Eve Evans", "Dan Dunn", "Dan Dunn", "Gus Grant"),
                names(events));
        EventModel ann = (EventModel) events.get(0);
        assertEquals(0, ann.untilDays);
        assertEquals("32", ann.eventAge);
        assertEquals("Today", ann.untilText);
        EventModel ben = (EventModel) events.get(1);
        assertEquals("Tomorrow", ben.untilText);
        assertEquals(1, ((EventModel) events.get(2)).event);
        assertEquals("Graduation", ((EventModel) events.get(4)).label);
        assertNull(((EventModel) events.get(5)).eventAge);
        assertEquals("Yesterday", ((EventModel) events.get(7)).untilText);
    }

    @Test
    public void rowShowsNameAgeLabelDateAndBadge() {
        MainActivity activity = startMain(null);
        View row = boundRow(activity, 0);
        assertEquals("Ann Archer", text(row, ViewIds.contact_name));
        assertEquals("32", text(row, ViewIds.contact_age));
        assertEquals("Birthday:", text(row, ViewIds.event_name));
        assertEquals("Today", text(row, ViewIds.until_today));
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.until_today).getVisibility());
        // On the event day the today badge is visible and the ordinary countdown view is hidden;
        // row 4, a later event, shows the countdown instead.
        assertEquals(View.GONE, row.findViewById(ViewIds.until).getVisibility());
        View later = boundRow(activity, 4);
        assertEquals("Graduation:", text(later, ViewIds.event_name));
        assertEquals(View.VISIBLE, later.findViewById(ViewIds.until).getVisibility());
    }

    @Test
    public void searchNarrowsTheListByNameOrDate() {
        MainActivity activity = startMain(null);
        // The query is kept on the view model exactly as typed. Filtering is asynchronous, so each
        // step waits on the list contents.
        activity.onQueryTextChange("cleo");
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 2);
        assertEquals(List.of("Cleo Clark", "Cleo Clark"), names(activity.adapter.getCurrentList()));
        assertEquals("cleo", activity.viewModel.query);

        // The regex pulls the last four-digit run out of the first filtered event's rendered date,
        // so the date search is tested against whatever format the date was shown in. Searching
        // that year must bring back the first row's event.
        String year = ((EventModel) activity.adapter.filteredEvents.get(0)).eventDate.replaceAll(".*(\\d{4}).*", "$1");
        activity.onQueryTextChange(year);
        AppTestSupport.waitUntil(() -> names(activity.adapter.getCurrentList()).contains("Ann Archer"));
        // An empty query restores all eight seeded events.
        activity.onQueryTextChange("");
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 8);
    }

    @Test
    public void menuOpensTheEditorAndTheSettings() {
        MainActivity activity = startMain(null);
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_events_editor));
        assertEquals(EventsEditorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openAppIntentOpensTheSettingsOrTheEditor() {
        // The "open_app" action with an "activity" extra makes the main screen start another
        // screen; "settings" and "editor" are the two values used.
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("open_app").putExtra("activity", "settings"));
        assertTrue(startedActivities(activity).contains(SettingsActivity.class.getName()));
        activity.onNewIntent(new Intent("open_app").putExtra("activity", "editor"));
        // startedActivities drained the queue in the call above, so only the editor started by
        // onNewIntent is left.
        assertEquals(List.of(EventsEditorActivity.class.getName()), startedActivities(activity));
    }

    /**
     * Each getNextStartedActivity call removes one intent from the shadow's queue, so this loop
     * drains it. Intents without a component are recorded by their action instead.
     */
    static List<String> startedActivities(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        return names;
    }

    @Test
    public void clickIntentHighlightsThatEvent() {
        MainActivity first = startMain(null);
        // The key comes from a first launch so that the second launch, with the "click" action,
        // can point at the same event at index 4.
        String key = ((EventModel) first.adapter.getCurrentList().get(4)).unique_key;
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("click").putExtra("unique_key", key));
        // The pending key is null once the activity has handled it, and the highlight shows as the
        // hovered state of that event's row.
        assertNull(activity.pendingKey);
        View row = boundRow(activity, 4);
        assertTrue(row.isHovered());
    }

    @Test
    public void withoutContactsPermissionTheListAsksForIt() {
        AppTestSupport.contacts();
        // Denying READ_CONTACTS before launch makes the load end in state 3. The state view then
        // shows the missing-permission text, and the request uses code 111.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> activity.viewModel.getLoadState() == 3);
        assertEquals(activity.getString(unnamed.StringResources.no_contacts_permission), activity.stateView.messageView.getText().toString());
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Granting and then replaying the result for code 111 (0 means granted) makes the activity
        // load again and fill all eight rows.
        activity.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        AppTestSupport.waitUntil(() -> activity.adapter.getCurrentList().size() == 8);
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080 by 20000 pixels, tall enough for every seeded row. A position that was not laid out
     * yields a null holder and a NullPointerException here.
     */
    static View boundRow(MainActivity activity, int position) {
        RecyclerView list = activity.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * Assumes the id names a TextView inside the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
