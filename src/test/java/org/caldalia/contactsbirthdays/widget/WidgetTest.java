/*
 * Places widgets through the DeviceAppWidgetManager shadow, lets the provider and its work build
 * RemoteViews, and inflates the last RemoteViews into views the way a launcher would. Each test
 * seeds contacts with AppTestSupport.contacts() before placing a widget; without them the widget
 * shows its empty text. Setting changes go through preferences followed by updateAndShow, which
 * sends the app's update broadcast and waits for RemoteViews differing from the previous ones.
 * Click tests read the next activity start recorded by the application shadow, and the work checks
 * query WorkManager's unique work by name.
 */
package org.caldalia.contactsbirthdays.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.caldalia.contactsbirthdays.AppTestSupport;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.EventModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import unnamed.AppUtils;
import unnamed.ContactsQuery;
import unnamed.ContactsWidgetFactory;
import unnamed.LayoutResources;
import unnamed.PreferenceKeys;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * Registering the shadow here is what lets setUp cast the extracted shadow to
 * DeviceAppWidgetManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceAppWidgetManager.class)
public class WidgetTest {

    private Application app;
    private DeviceAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the application's own manager, the one where DeviceAppWidgetManager records
        // updates and where managers from other contexts send their calls.
        widgets = Shadow.extract(AppWidgetManager.getInstance(app));
    }

    /** Places a widget as the launcher does (the system then sends APPWIDGET_UPDATE) and waits for its first rows. */
    private int placeWidget() {
        int id = widgets.createWidget(Widget.class, LayoutResources.widget_list);
        // A null previous makes the widget's first RemoteViews count as new.
        awaitUpdateAfter(id, null);
        return id;
    }

    /**
     * Waits until the widget got RemoteViews other than previous and its work has ended (the works are unique per widget and
     * kept while one runs, so the next update is asked for after that).
     */
    private RemoteViews awaitUpdateAfter(int id, RemoteViews previous) {
        // The comparison is by reference, so a new RemoteViews with the same content still ends
        // the wait. The work name is built from the id, so widget 1 waits on "widget_update_1".
        AppTestSupport.waitUntil(() -> widgets.lastUpdate(id) != null && widgets.lastUpdate(id) != previous
                && !hasUnfinishedWork("widget_update_" + id));
        return widgets.lastUpdate(id);
    }

    /** Sends the app's own "update_widget" broadcast (AppUtils.updateWidget) and shows the widget's next update. */
    private View updateAndShow(int id) {
        // Taken before the broadcast, so an update that arrives before the wait starts still
        // differs from previous.
        RemoteViews previous = widgets.lastUpdate(id);
        app.sendBroadcast(new Intent(app, Widget.class).setAction("update_widget"));
        awaitUpdateAfter(id, previous);
        return show(id);
    }

    /** Applies the widget's last RemoteViews in a host view and lays it out tall enough for every row, as a launcher shows it. */
    private View show(int id) {
        View widget = widgets.lastUpdate(id).apply(app, new AppWidgetHostView(app));
        // The height of 4000 px is large enough that the ListView creates a child for every row,
        // since a ListView only has children for the rows it lays out.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 1080, 4000);
        return widget;
    }

    /** The rows the widget's list shows. */
    private static List<View> rows(View widget) {
        // Only laid-out children are counted, so the result depends on the height used in show.
        ListView list = widget.findViewById(ViewIds.widget_list_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<EventModel> seededEvents() {
        List<EventModel> events = ContactsQuery.queryEvents(app, null, new boolean[]{true});
        // Sorting with EventModel's natural order gives the order the widget rows are compared
        // against by index.
        Collections.sort(events);
        return events;
    }

    @Test
    public void placedWidgetShowsTheSeededEventsInOrder() {
        AppTestSupport.contacts();
        int id = placeWidget();
        List<View> rows = rows(show(id));
        List<EventModel> events = seededEvents();
        // The count and the names below depend on the contacts that AppTestSupport.contacts()
        // seeds.
        assertEquals(8, rows.size());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            names.add(text(rows.get(i), ViewIds.contact_name));
            // The row's date text ends with a trailing space.
            assertEquals(events.get(i).eventDate + " ", text(rows.get(i), ViewIds.event_date));
        }
        assertEquals(List.of("Ann Archer", "Ben Baker", "Cleo Clark", "Cleo Clark", "Eve Evans", "Dan Dunn", "Dan Dunn", "Gus Grant"),
                names);
        // The first row is today's event: it shows "Today" in until_today and hides the until
        // view, while the anniversary row does the reverse.
        View ann = rows.get(0);
        assertEquals("32", text(ann, ViewIds.contact_age));
        assertEquals("Birthday:", text(ann, ViewIds.event_name));
        assertEquals("Today", text(ann, ViewIds.until_today));
        assertEquals(View.VISIBLE, ann.findViewById(ViewIds.until_today).getVisibility());
        assertEquals(View.GONE, ann.findViewById(ViewIds.until).getVisibility());
        assertEquals("Tomorrow", text(rows.get(1), ViewIds.until_today));
        View anniversary = rows.get(2);
        assertEquals("Anniversary:", text(anniversary, ViewIds.event_name));
        assertEquals(events.get(2).untilText, text(anniversary, ViewIds.until));
        assertEquals(View.GONE, anniversary.findViewById(ViewIds.until_today).getVisibility());
        assertEquals("Graduation:", text(rows.get(4), ViewIds.event_name));
        assertEquals(View.GONE, rows.get(5).findViewById(ViewIds.age_frame).getVisibility());
    }

    @Test
    public void listSizeCutsTheRowsOnTheNextUpdate() {
        AppTestSupport.contacts();
        int id = placeWidget();
        // commit writes synchronously, so the update that follows reads the new value. List sizes
        // are stored as strings.
        PreferenceKeys.getPreferences(app).edit().putString("widget_list_size", "3").commit();
        List<View> rows = rows(updateAndShow(id));
        assertEquals(3, rows.size());
        // With 3 rows, the third row is the first of Cleo Clark's two events, the same as index 2
        // of the full list.
        assertEquals("Cleo Clark", text(rows.get(2), ViewIds.contact_name));
    }

    @Test
    public void changedSettingsChangeTheNextUpdate() {
        AppTestSupport.contacts();
        int id = placeWidget();
        View before = rows(show(id)).get(0);
        assertNotNull(before.findViewById(ViewIds.until));
        assertEquals(View.VISIBLE, before.findViewById(ViewIds.photo_view).getVisibility());
        PreferenceKeys.getPreferences(app).edit()
                .putBoolean("widget_compact", true)
                .putBoolean("widget_photo", false)
                .putBoolean("widget_color", true)
                .putString("widget_name_color", "#FFFF0000")
                .commit();
        View after = rows(updateAndShow(id)).get(0);
        // The compact row has no until view at all, so the check is for null rather than for
        // visibility.
        assertNull(after.findViewById(ViewIds.until));
        assertEquals(View.GONE, after.findViewById(ViewIds.photo_view).getVisibility());
        assertEquals(Color.RED, ((TextView) after.findViewById(ViewIds.contact_name)).getCurrentTextColor());
        assertEquals("Ann Archer", text(after, ViewIds.contact_name));
    }

    @Test
    public void theCurrentAgeSettingShowsTheAgeThePersonHasToday() {
        AppTestSupport.contacts();
        int id = placeWidget();
        // By default the second row shows 40. With setting "1" it shows 39, the age the person has
        // today, while Ann stays at 32 because her event is today.
        assertEquals("40", text(rows(show(id)).get(1), ViewIds.contact_age));
        PreferenceKeys.getPreferences(app).edit().putString("widget_show_age", "1").commit();
        List<View> rows = rows(updateAndShow(id));
        assertEquals("32", text(rows.get(0), ViewIds.contact_age));
        assertEquals("39", text(rows.get(1), ViewIds.contact_age));
    }

    @Test
    public void tappingARowOpensTheAppAtThatEvent() {
        AppTestSupport.contacts();
        // This is set before placing the widget, so the first update already uses it.
        PreferenceKeys.getPreferences(app).edit().putString("widget_click", "1").commit();
        int id = placeWidget();
        View widget = show(id);
        ListView list = widget.findViewById(ViewIds.widget_list_view);
        // Position 2 matches index 2 of seededEvents, whose unique_key the started intent must
        // carry.
        list.performItemClick(list.getChildAt(2), 2, list.getAdapter().getItemId(2));
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("click", started.getAction());
        assertEquals(seededEvents().get(2).unique_key, started.getStringExtra("unique_key"));
    }

    @Test
    public void emptyWidgetTextOpensTheEditor() {
        // No contacts are seeded here, so the list is empty and the empty text is shown.
        int id = placeWidget();
        View widget = show(id);
        View empty = widget.findViewById(ViewIds.widget_empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("open_app", started.getAction());
        assertEquals("editor", started.getStringExtra("activity"));
    }

    @Test
    public void tappingARowWithShowContactOpensTheContactAndWithNothingDoesNothing() {
        AppTestSupport.contacts();
        int id = placeWidget();
        ListView list = show(id).findViewById(ViewIds.widget_list_view);
        // With the default click setting, the tap opens the contact's entry, a URI that ends with
        // the event's contact id.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("content://com.android.contacts/contacts/" + seededEvents().get(0).id), started.getData());

        // The widget is not updated after this change, yet the next tap starts nothing, so the
        // click setting is read when the click is handled.
        PreferenceKeys.getPreferences(app).edit().putString("widget_click", "2").commit();
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        // Running everything queued on the main looper makes a null next activity mean that
        // nothing was started, not that nothing was started yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void resizingRefitsTheRowsToTheWidgetHeight() {
        AppTestSupport.contacts();
        int id = placeWidget();
        RemoteViews previous = widgets.lastUpdate(id);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);
        // The options change leads to a new update, and awaitUpdateAfter waits for it.
        awaitUpdateAfter(id, previous);
        // 300 dp holds 4 rows of 65 dp + 10 dp; the 40 dp left over pads each of them by 5 dp above and below.
        View row = rows(show(id)).get(0).findViewById(ViewIds.contact_item);
        assertEquals((int) AppUtils.dpToPx(5), row.getPaddingTop());
        // Only the vertical padding is stretched; the left padding stays at 10 dp.
        assertEquals((int) AppUtils.dpToPx(10), row.getPaddingLeft());
    }

    @Test
    public void disablingTheLastWidgetCancelsTheKeepAliveWork() {
        placeWidget();
        // Placing a widget starts the unique "widget_worker" work.
        assertTrue(hasUnfinishedWork("widget_worker"));
        // ACTION_APPWIDGET_DISABLED is the broadcast the system sends when the last widget
        // instance is removed.
        app.sendBroadcast(new Intent(app, Widget.class).setAction(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        AppTestSupport.waitUntil(() -> !hasUnfinishedWork("widget_worker"));
    }

    private boolean hasUnfinishedWork(String name) {
        try {
            // get() blocks until the query ends. An empty list of WorkInfo, such as for a name
            // never enqueued, returns false.
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()) {
                if (!info.getState().isFinished()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Checked exceptions from the future are turned into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void widgetServiceGivesTheSameRowsBelowApi31() {
        AppTestSupport.contacts();
        int id = placeWidget();
        Intent intent = new Intent(app, WidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        WidgetService service = Robolectric.buildService(WidgetService.class, intent).create().get();
        ContactsWidgetFactory factory = (ContactsWidgetFactory) service.onGetViewFactory(intent);
        // Called directly, as a host would, before the factory is asked for its count and rows.
        factory.onDataSetChanged();
        List<View> shown = rows(show(id));
        assertEquals(shown.size(), factory.getCount());
        for (int i = 0; i < factory.getCount(); i++) {
            // Each row's RemoteViews is applied into a plain FrameLayout and compared with the row
            // the widget list shows at the same index.
            View row = factory.getViewAt(i).apply(app, new android.widget.FrameLayout(app));
            assertEquals(text(shown.get(i), ViewIds.contact_name), text(row, ViewIds.contact_name));
            assertEquals(text(shown.get(i), ViewIds.event_date), text(row, ViewIds.event_date));
        }
    }

    @Test
    public void memoryErrorTextOpensTheSettings() {
        // Builds RemoteViews directly, without placing a widget, for id 1 and a null third
        // argument; the result shows the memory-error text.
        View widget = WidgetWorker.buildRemoteViews(app, 1, null).apply(app, new AppWidgetHostView(app));
        TextView empty = widget.findViewById(ViewIds.widget_empty_text);
        assertEquals(app.getString(StringResources.widget_memory_error), empty.getText().toString());
        empty.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Tapping the memory-error text starts MainActivity with the "activity" extra set to
        // "settings", while the empty-list text uses "editor".
        assertEquals("settings", shadowOf(app).getNextStartedActivity().getStringExtra("activity"));
    }
}
