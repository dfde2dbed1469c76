/*
 * Serves as the home-screen widget provider: it turns widget lifecycle callbacks and its own
 * broadcast actions into WorkManager requests that WidgetWorker runs to redraw each widget, and it
 * routes taps to the contacts viewer or MainActivity. Refreshes go through updateWidgets, which
 * also re-enqueues the long-delay "widget_worker" request that onDisabled cancels. The "open_app"
 * and "item_event" broadcasts come from the PendingIntents that WidgetWorker.buildRemoteViews
 * attaches.
 */
package org.caldalia.contactsbirthdays.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.caldalia.contactsbirthdays.MainActivity;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import unnamed.PreferenceKeys;

public class Widget extends AppWidgetProvider {

    /**
     * With the KEEP policy, calling this while the request is still pending changes nothing, so
     * the 3650-day delay is not restarted. The request carries no input data, so
     * WidgetWorker.doWork returns success without drawing when it runs.
     */
    public static void scheduleWidgetWork(@NonNull Context context) {

        // Unique work "widget_worker" with an initial delay of 3650 days
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetWorker.class);
        TimeUnit unit = TimeUnit.DAYS;
        builder.setInitialDelay(3650L, unit);
        // Stops the scheduled time from wrapping past Long.MAX_VALUE when the delay in
        // milliseconds is added to the current time.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(3650L)) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        OneTimeWorkRequest workRequest = builder.build();

        WorkManager scheduler = WorkManager.getInstance(context);
        List<OneTimeWorkRequest> requests = Collections.singletonList(workRequest);
        scheduler.enqueueUniqueWork("widget_worker", ExistingWorkPolicy.KEEP, requests);
    }

    public static void updateWidgets(@NonNull Context context, int[] appWidgetIds) {

        scheduleWidgetWork(context);

        // Each id gets one request keyed like "widget_update_42"; with KEEP, a second call while
        // that request is pending is dropped rather than queued. An empty array enqueues nothing.
        for (int appWidgetId : appWidgetIds) {

            HashMap<String, Object> values = new HashMap<>();
            // WidgetWorker reads this under AppWidgetManager.EXTRA_APPWIDGET_ID, whose value is
            // this same "appWidgetId" key.
            values.put("appWidgetId", appWidgetId);
            Data inputData = new Data(values);
            Data.toByteArrayInternal(inputData);

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetWorker.class);
            builder.setInputData(inputData);
            OneTimeWorkRequest workRequest = builder.build();

            WorkManager scheduler = WorkManager.getInstance(context);
            String workName = "widget_update_" + appWidgetId;

            List<OneTimeWorkRequest> requests = Collections.singletonList(workRequest);
            scheduler.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, requests);
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        scheduleWidgetWork(context);
    }


    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // Refreshes every widget of this provider, not just the one whose options changed.
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetComponent = new ComponentName(context, Widget.class);
        int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);

        updateWidgets(context, widgetIds);
    }

    @Override
    public final void onReceive(Context context, @NonNull Intent intent) {
        // With no action the method returns before super.onReceive, so no standard widget
        // broadcast is dispatched either.
        if (intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {

            case "open_app":
                Intent intent_app = new Intent(context, MainActivity.class);
                intent_app.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent_app.setAction(intent.getAction());
                // Forwards the "editor" or "settings" value that buildRemoteViews put on the click
                // intent.
                intent_app.putExtra("activity", intent.getStringExtra("activity"));
                context.startActivity(intent_app);
                break;

            case "item_event":

                Bundle extras = intent.getExtras();
                if (extras == null) {
                    break;
                }
                // The list item's fill-in intent has to supply an int "id"; without it, the
                // default -1 ends the branch with nothing done.
                int id = extras.getInt("id", -1);
                if (id == -1) {
                    break;
                }
                SharedPreferences pref = PreferenceKeys.getPreferences(context);
                // The default "0" opens the contact in the system contacts viewer, "1" opens
                // MainActivity with the event's unique_key, and any other value does nothing.
                String widget_click = pref.getString("widget_click", "0");

                // Start failures, such as no app able to view the contact, are swallowed so that
                // the broadcast does not crash.
                try {
                    if (widget_click.equals("0")) {
                        Intent intent_view = new Intent(Intent.ACTION_VIEW);
                        intent_view.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri_view = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id));
                        intent_view.setData(uri_view);
                        context.startActivity(intent_view);
                    } else if (widget_click.equals("1")) {
                        Intent intent_main = new Intent(context, MainActivity.class);
                        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent_main.setAction("click");
                        intent_main.putExtra("unique_key", extras.getString("unique_key"));
                        context.startActivity(intent_main);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;

            case "update_widget":
            case "auto_update":
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                ComponentName widgetComponent = new ComponentName(context, Widget.class);
                int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);
                updateWidgets(context, widgetIds);
                break;
        }
        // The custom actions reach this call as well; the base class acts only on the standard
        // widget actions.
        super.onReceive(context, intent);
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);

        WorkManager scheduler = WorkManager.getInstance(context);
        scheduler.cancelUniqueWork("widget_worker");
    }
}
