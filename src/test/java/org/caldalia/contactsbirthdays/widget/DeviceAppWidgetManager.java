package org.caldalia.contactsbirthdays.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * A device has one widget service behind every AppWidgetManager; Robolectric keeps the placed widgets per manager, and
 * a context made by createConfigurationContext (AppUtils.applyLocale) gets a manager of its own. This shadow hands
 * such a manager's calls to the application's manager, where the test places its widgets, and keeps each widget's
 * last RemoteViews for the test to apply as a launcher would.
 */
@Implements(AppWidgetManager.class)
public class DeviceAppWidgetManager extends ShadowAppWidgetManager {

    @RealObject
    private AppWidgetManager realManager;

    private final Map<Integer, RemoteViews> lastUpdates = new ConcurrentHashMap<>();

    /** The RemoteViews of the widget's last update, or null before the first. */
    public RemoteViews lastUpdate(int appWidgetId) {
        return lastUpdates.get(appWidgetId);
    }

    private static AppWidgetManager device() {
        return AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        AppWidgetManager device = device();
        if (device != realManager) {
            device.updateAppWidget(appWidgetId, views);
        } else {
            lastUpdates.put(appWidgetId, views);
            super.updateAppWidget(appWidgetId, views);
        }
    }

    @Implementation
    @Override
    protected int[] getAppWidgetIds(ComponentName provider) {
        AppWidgetManager device = device();
        return device != realManager ? device.getAppWidgetIds(provider) : super.getAppWidgetIds(provider);
    }

    @Implementation
    @Override
    protected Bundle getAppWidgetOptions(int appWidgetId) {
        AppWidgetManager device = device();
        return device != realManager ? device.getAppWidgetOptions(appWidgetId) : super.getAppWidgetOptions(appWidgetId);
    }
}
