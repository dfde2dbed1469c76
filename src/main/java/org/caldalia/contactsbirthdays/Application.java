package org.caldalia.contactsbirthdays;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.DeferredTask;
import unnamed.PreferenceKeys;

/**
 * The app's Application: keeps the statics the rest of the code reads before anything else runs,
 * applies the dark theme, creates the notification channels and gives WorkManager its
 * configuration (no library manifest is merged, so WorkManager starts on demand from here).
 */
public class Application extends android.app.Application implements Configuration.Provider {
    public static Application instance;
    public static Context appContext;
    /** The language the app shows, a BCP 47 tag; the settings' language entry sets it. */
    public static String languageTag;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        languageTag = PreferenceKeys.getPreferences(this).getString("language", Locale.getDefault().toLanguageTag());
        AppUtils.applyDarkTheme(this);
        new DeferredTask(2, this).run();
    }

    /** Creates one notification channel (API 26+), with sound and vibration. */
    public static void createChannel(Application application, NotificationManager notificationManager, String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
