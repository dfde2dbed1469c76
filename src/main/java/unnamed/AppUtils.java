/*
 * Static Android helpers for notifications, home-screen widgets, launching the contacts, browser
 * and settings screens, alarms, dark theme, locale, notification sound URIs and dialog fragments.
 * Most methods stand alone; updateWidget calls hasWidgets first, and colorToHex, hasWidgets and
 * applyLocale read the global Application.instance or Application.languageTag, so those must be
 * set before the calls. Many methods branch on Build.VERSION.SDK_INT to use the API each platform
 * level offers. Methods that start activities catch failures and show a short Toast rather than
 * throwing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.math.MathUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.caldalia.contactsbirthdays.Application;
import org.caldalia.contactsbirthdays.widget.Widget;

public abstract class AppUtils {

    /**
     * True when both are null or both hold equal text; a null a with a non-null b gives false.
     */
    public static boolean equalsNullSafe(String a, String b) {
        return (a == null && b == null) || (a != null && a.equals(b));
    }

    public static void cancelNotifications(Context c, int notificationId, String uniqueValue, int summaryId) {
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        // The summary can only be cancelled on API 23+, because getActiveNotifications is not
        // available earlier; below that only notificationId is cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            int count = 0;

            // Counts active notifications whose group key contains uniqueValue, including the one
            // about to be cancelled and, if it shares that key, the summary.
            for (StatusBarNotification notification : notifications) {
                String groupKey = notification.getGroupKey();
                if (groupKey != null && groupKey.contains(uniqueValue)) {
                    count++;
                }
            }

            // With a count of 2 (for example the summary plus this last child) the summary is
            // cancelled too, so it does not stay behind alone; with 3 or more it is kept.
            if (count <= 2) {
                notificationManager.cancel(summaryId);
            }
        }

        notificationManager.cancel(notificationId);
    }

    /**
     * Uses the system display metrics rather than a context's, so the result reflects the device
     * density: 8dp on a 2.0 density screen gives 16.0f.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * color is a color resource id, resolved through Application.instance and printed as eight
     * uppercase ARGB hex digits, e.g. opaque red gives "#FFFF0000".
     */
    public static String colorToHex(int color) {
        return String.format("#%08X", ContextCompat.getColor(Application.instance, color));
    }

    /**
     * Any failure while querying AppWidgetManager is reported as no widgets, so callers never see
     * an exception.
     */
    public static boolean hasWidgets() {
        try {
            Application app = Application.instance;
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            ComponentName component = new ComponentName(app, Widget.class);
            return manager.getAppWidgetIds(component).length > 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void updateWidget(Context c) {
        if (hasWidgets()) {
            try {
                Intent intent = new Intent(c, Widget.class);
                // The action string lets the Widget receiver tell this refresh request apart from
                // other broadcasts; the broadcast is skipped entirely when no widget is placed.
                intent.setAction("update_widget");
                c.sendBroadcast(intent);
            } catch (Exception ignored) { }
        }
    }

    /**
     * Returns a new Typeface with the user's font weight adjustment (API 31+) added, or null when
     * nothing changes, so callers keep origTypeface on null.
     */
    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface origTypeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int adjustment = ConfigurationHelper.getFontWeightAdjustment(configuration);
            // Integer.MAX_VALUE is the platform's undefined adjustment value; it and 0 both mean
            // no change.
            if (adjustment != Integer.MAX_VALUE && adjustment != 0 && origTypeface != null) {
                // The weight is clamped to the FontStyle range, e.g. 400 + 300 gives 700, while
                // 900 + 300 is capped at FONT_WEIGHT_MAX.
                int newTypeFaceWeight = MathUtils.clamp(origTypeface.getWeight() + ConfigurationHelper.getFontWeightAdjustment(configuration), FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX);
                return Typeface.create(origTypeface, newTypeFaceWeight, origTypeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Returns null for null input or when MD5 is unavailable; otherwise a 32-character uppercase
     * hex string.
     */
    public static String md5Hex(String string) {
        if (string == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digestAsBytes = digest.digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digestAsBytes) {
                String shortDigest = Integer.toHexString(0xFF & b);

                // toHexString drops leading zeros, so a byte 0x0A gives "a"; the padding keeps
                // every byte at two digits ("0a").
                if (shortDigest.length() == 1) {
                    sb.append('0');
                }

                sb.append(shortDigest);
            }
            return sb.toString().toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Opens the system contact screen for contactId, in edit mode or view mode; failures are
     * turned into Toast messages.
     */
    public static void openContact(Context c, int contactId, boolean contactEdit) {
        String action = contactEdit ? Intent.ACTION_EDIT : Intent.ACTION_VIEW;
        Uri contactIntentUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Intent contactIntent = new Intent(action, contactIntentUri);

        // NEW_TASK is added only for viewing, since c may be a non-activity context there.
        if (!contactEdit) {
            contactIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (contactEdit) {
            // This extra asks the contacts editor to return to the caller once the contact is
            // saved.
            contactIntent.putExtra("finishActivityOnSaveCompleted", true);
        }

        try {
            // Editing from an Activity uses request code 721, so that activity's onActivityResult
            // receives the editor's result.
            if (contactEdit && c instanceof Activity) {
                ((Activity) c).startActivityForResult(contactIntent, 721);
            } else {
                c.startActivity(contactIntent);
            }
        } catch (SecurityException e) {
            Toast.makeText(c, StringResources.no_access_to_contact_app, Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(c, StringResources.contacts_app_not_found, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(c, StringResources.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openLink(Context c, String link) {
        // Null, empty or whitespace-only links are ignored without any message.
        if (link == null || link.trim().isEmpty()) {
            return;
        }
        try {
            Uri linkUri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(c, StringResources.app_action_not_found, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(c, StringResources.cant_open_link, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * notificationToChannel picks the screen: 0 opens the app's notification settings on API 26+
     * and app details below; 1 opens notification settings only on API 26+ and nothing below; 2 or
     * more always opens app details.
     */
    public static void openNotificationSettings(Context c, int notificationToChannel) {
        String packageName = c.getPackageName();
        Intent intent = null;

        if (notificationToChannel < 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                         .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
                         .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Reached with intent still null when API is below 26 or notificationToChannel is 2 or
        // more; value 1 is excluded here.
        if (intent == null && notificationToChannel != 1) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                         .setData(Uri.fromParts("package", packageName, null))
                         .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (intent != null) {
            try {
                c.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(c, StringResources.app_action_not_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On API 31+ exactly one of FLAG_MUTABLE or FLAG_IMMUTABLE is returned; below that mutable is
     * ignored and FLAG_UPDATE_CURRENT is returned.
     */
    public static int pendingIntentFlags(boolean mutable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    public static void scheduleExactAlarm(AlarmManager alarmManager, long atTimeMillis, PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31+ exact alarms need the user-granted permission; without it, or if the
            // exact call throws, the inexact set() is used so the alarm is still registered.
            if (alarmManager.canScheduleExactAlarms()) {
                try {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atTimeMillis, operation);
                } catch (Exception e) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, atTimeMillis, operation);
                }
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, atTimeMillis, operation);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // API 23 to 30 can always set an exact alarm that also fires in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atTimeMillis, operation);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, atTimeMillis, operation);
            }
        }
    }

    /**
     * Reads the "dark_theme" preference (stored as a string) and sets the app-wide AppCompat night
     * mode from it.
     */
    public static void applyDarkTheme(ContextWrapper contextWrapper) {
        SharedPreferences settings = contextWrapper.getSharedPreferences(PreferenceKeys.getPreferencesName(contextWrapper), Context.MODE_PRIVATE);
        int theme;
        try {
            theme = Integer.parseInt(settings.getString("dark_theme", "0"));
        } catch (Exception ignore) {
            // An unparseable value is treated as 0 and removed, so later calls read the "0"
            // default instead of failing again.
            theme = 0;
            settings.edit().remove("dark_theme").apply();
        }

        // map the stored theme setting to a night mode
        int nightMode;
        // "1" maps to MODE_NIGHT_YES, "2" to MODE_NIGHT_NO, and anything else to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        if (theme == 1) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (theme == 2) {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }

        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /**
     * Callers must use the returned context: on API 25+ it is a new configuration context, while
     * older versions update c's resources in place and return c.
     */
    public static Context applyLocale(Context c) {
        Locale locale = Locale.forLanguageTag(Application.languageTag);
        // Also changes the JVM default locale, which affects formatting everywhere in the process.
        Locale.setDefault(locale);
        Resources res = c.getResources();
        Configuration conf = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(new LocaleList(locale));
        } else {
            conf.setLocale(locale);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            c = c.createConfigurationContext(conf);
        } else {
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        return c;
    }

    public static Uri getNotificationSoundUri(Context c, String notificationSound) {
        if (notificationSound == null || notificationSound.isEmpty() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return null;
        }

        Uri notificationUri = Uri.parse(notificationSound);
        if (!notificationSound.startsWith("file://")) {
            return notificationUri;
        }

        String path = notificationUri.getPath();
        if (path == null) {
            return null;
        }

        File file = new File(path);

        // reading the file needs the storage permission on API 23+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(c, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(c, StringResources.no_access_to_notification_sound, Toast.LENGTH_SHORT).show();
            return null;
        }

        try {
            // The FileProvider authority is the package name plus ".fileprovider", which must
            // match the provider declared in the manifest.
            notificationUri = FileProvider.getUriForFile(c, c.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // the FileProvider does not cover this path, use the file:// uri
            notificationUri = Uri.fromFile(file);
        }

        if (notificationUri != null) {
            // Grants the system UI package read access so it can play the sound from this URI.
            c.grantUriPermission("com.android.systemui", notificationUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        return notificationUri;
    }

    /**
     * context must be a BaseActivity, since it is cast without a check.
     */
    public static void showDialogFragment(Context context, final BaseDialogFragment dialogFragment) {
        BaseActivity activity = (BaseActivity) context;

        if (activity != null && !activity.isFinishing()) {
            final androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // Skips once state is saved, because committing a fragment transaction then throws,
            // and skips a destroyed manager or a dialog already added.
            if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed() || dialogFragment.isAdded()) {
                return;
            }

            // The class name serves as the tag, so at most one dialog of each class is shown at a
            // time.
            final String fragmentTag = dialogFragment.getClass().getName();

            if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
                // The fragment transaction is posted to the UI thread, so this method may be
                // called from other threads.
                activity.runOnUiThread(new ShowDialogTask(dialogFragment, fragmentManager, fragmentTag, 1));
            }
        }
    }

}
