/*
 * Redraws one home-screen widget in the background: doWork takes the widget id from its input
 * data, builds the list content and passes the result to AppWidgetManager. buildRemoteViews
 * applies the widget preferences for layout, corners, transparency and colors, and connects the
 * list to prebuilt collection items on Android 12 and later or to WidgetService on older versions.
 * It also attaches the broadcasts that Widget.onReceive handles when the empty text or a list item
 * is tapped.
 */
package org.caldalia.contactsbirthdays.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.caldalia.contactsbirthdays.Application;

import unnamed.AppUtils;
import unnamed.BirthdayWidgetFactory;
import unnamed.ColorResources;
import unnamed.DrawableResources;
import unnamed.LayoutResources;
import unnamed.PreferenceKeys;
import unnamed.StringResources;
import unnamed.ViewIds;

public class WidgetWorker extends Worker {

    public WidgetWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {

        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {

        // Work enqueued without an id, such as the long-delay "widget_worker" request, arrives
        // here as INVALID_APPWIDGET_ID and finishes without drawing.
        int appWidgetId = getInputData().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return Result.success();
        }

        Context context = AppUtils.applyLocale(Application.instance);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // RemoteCollectionItems is available only on SDK 31+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            BirthdayWidgetFactory widgetFactory = new BirthdayWidgetFactory(context);

            RemoteViews.RemoteCollectionItems items = widgetFactory.buildItems(appWidgetId);

            RemoteViews views = buildRemoteViews(context, appWidgetId, items);

            // If pushing the views with items throws, the widget is redrawn with null items, which
            // buildRemoteViews shows as the memory error text linked to settings.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, views);

            } catch (Exception e) {
                // Fall back to the layout without collection items
                views = buildRemoteViews(context, appWidgetId, null);
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }

        } else {
            RemoteViews views = buildRemoteViews(context, appWidgetId, null);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        return Result.success();
    }

    @NonNull
    public static RemoteViews buildRemoteViews(@NonNull Context context, int appWidgetId,
                                               @Nullable RemoteViews.RemoteCollectionItems items) {

        String click;

        SharedPreferences pref = PreferenceKeys.getPreferences(context);

        int layout = LayoutResources.widget_list;
        // The default layout has dividers; setting "widget_divider" to false picks the layout
        // without them.
        if (!pref.getBoolean("widget_divider", true)) {
            layout = LayoutResources.widget_list_no_divider;
        }

        String corners = pref.getString("widget_rounded_corners", "0");
        // Stored as a percentage string; Integer.parseInt throws on a value that is not a number.
        int transparency = Integer.parseInt(pref.getString("widget_transparent", "0"));
        String background_color = pref.getString("widget_background_color",
                AppUtils.colorToHex(ColorResources.widget_default_background_color));
        String name_color = pref.getString("widget_name_color",
                AppUtils.colorToHex(ColorResources.widget_default_name_color));

        // "1", "2" and "3" pick 5, 10 and 15 dp rounded backgrounds; any other value, including
        // the default "0", gives square corners.
        int rounding = switch (corners) {

            case "1" -> DrawableResources.rounded_corners_5dp;

            case "2" -> DrawableResources.rounded_corners_10dp;

            case "3" -> DrawableResources.rounded_corners_15dp;

            default -> DrawableResources.rounded_corners_0dp;
        };

        RemoteViews views = new RemoteViews(context.getPackageName(), layout);

        views.setEmptyView(ViewIds.widget_list_view, ViewIds.widget_empty_text);
        views.setImageViewResource(ViewIds.widget_background_color, rounding);
        // Each rebuild starts the list scrolled to the top.
        views.setScrollPosition(ViewIds.widget_list_view, 0);

        final float maxAlpha = 255.0f;
        // Turns the transparency percentage into alpha from 0 to 255: 30 gives 70 / 100 × 255 =
        // 178.5, rounded to 179; 0 gives 255, which is opaque, and 100 gives 0.
        int alphaAmount = Math.round((100 - transparency) / 100F * maxAlpha);

        views.setInt(ViewIds.widget_background_color, "setAlpha", alphaAmount);
        // Color.parseColor throws IllegalArgumentException for a stored string it cannot read,
        // such as one without a leading "#".
        views.setInt(ViewIds.widget_background_color, "setColorFilter", Color.parseColor(background_color));

        views.setTextColor(ViewIds.widget_empty_text, Color.parseColor(name_color));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (items == null) {

                // There is not enough memory
                views.setTextViewText(ViewIds.widget_empty_text,
                        context.getString(StringResources.widget_memory_error));

                click = "settings";

            } else {
                // Call the widget adapter
                views.setRemoteAdapter(ViewIds.widget_list_view, items);

                click = "editor";
            }

        } else {
            Intent widgetService = new Intent(context, WidgetService.class);
            widgetService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            widgetService.putExtra("Random", Math.random() * 1000);
            // The data is set from the intent's own URI after the random extra is added, so each
            // rebuild gets a distinct intent under Intent.filterEquals, which ignores extras but
            // not data; the system then does not reuse a factory bound to another widget or to an
            // earlier call.
            widgetService.setData(Uri.parse(widgetService.toUri(Intent.URI_INTENT_SCHEME)));

            views.setRemoteAdapter(ViewIds.widget_list_view, widgetService);

            click = "editor";
        }
        Intent intentClickContact = new Intent(context, Widget.class);
        intentClickContact.setAction("open_app");
        // This is "settings" when the memory error is shown and "editor" otherwise.
        intentClickContact.putExtra("activity", click);
        intentClickContact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flag = AppUtils.pendingIntentFlags(true);

        PendingIntent pendingClickContact = PendingIntent.getBroadcast(context, 0, intentClickContact, flag);
        views.setOnClickPendingIntent(ViewIds.widget_empty_text, pendingClickContact);

        Intent intentClickItem = new Intent(context, Widget.class);
        intentClickItem.setAction("item_event");
        intentClickItem.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both PendingIntents use request code 0 but different actions, so neither replaces the
        // other. The per-item fill-in intents must add the "id" and "unique_key" extras that
        // Widget.onReceive reads for "item_event".
        PendingIntent pendingClickItem = PendingIntent.getBroadcast(context, 0, intentClickItem, flag);
        views.setPendingIntentTemplate(ViewIds.widget_list_view, pendingClickItem);

        return views;
    }
}
