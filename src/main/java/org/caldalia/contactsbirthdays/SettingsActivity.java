/*
 * Puts SettingsFragment in the activity's content area and gives each preference a listener that
 * opens a dialog, picker or screen. The summaries are set from the stored values when the fragment
 * builds its preferences, and the refresh methods set them again. While the fragment is resumed,
 * each changed key is routed to the widget, theme, language, font scale, alarms or MainActivity's
 * static flags. createArgs builds the bundle a dialog sends back so that PreferenceResultListener
 * knows which summary to set.
 */
package org.caldalia.contactsbirthdays;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ColorResources;
import unnamed.NotificationScheduler;
import unnamed.OptionsDialogFragment;
import unnamed.PreferenceClickListener;
import unnamed.StringResources;
import unnamed.TimeFormatter;

/** The settings screen: hosts SettingsFragment on the default shared preferences. */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow ends this activity through onSupportNavigateUp instead of opening a parent
        // screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on first creation. After a re-creation, such as the one a language or font change
        // triggers, the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The result that sets the summary of the preference under key (PreferenceResultListener). */
    public static Bundle createArgs(String key, String value) {
        // set_summary marks the bundle as a summary update; key and value name the preference and
        // the text it should show.
        Bundle args = new Bundle();
        args.putBoolean("set_summary", true);
        args.putString("key", key);
        args.putString("value", value);
        return args;
    }

    /**
     * The preferences, with their listeners and summaries. The dialogs they open send their results under
     * "SettingsFragment" to PreferenceResultListener; changed values update the widget, the theme, the language, the
     * font size, the alarms and the main list as each needs.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Parallel arrays: WIDGET_COLORS[i] pairs with WIDGET_DEFAULT_COLORS[i], so both must keep
         * the same length and order.
         */
        public static final String[] WIDGET_COLORS = {"widget_name_color", "widget_text_color", "widget_background_color"};
        public static final int[] WIDGET_DEFAULT_COLORS = {ColorResources.widget_default_name_color,
                ColorResources.widget_default_text_color, ColorResources.widget_default_background_color};

        /**
         * Set in onCreatePreferences before any listener or refresh method reads it.
         */
        public SharedPreferences sharedPreferences;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            sharedPreferences = getPreferenceManager().getSharedPreferences();
            // Tied to this fragment's lifecycle, so a result sent while the fragment is stopped is
            // delivered once it starts again.
            getParentFragmentManager().setFragmentResultListener("SettingsFragment", this, new PreferenceResultListener(this));
            Context context = requireActivity();

            onClick("events", new OpenOptionsDialogClickListener(context));
            onClick("age_settings", new OpenGeneralFragmentClickListener(context));
            onClick("font_scale", new OpenFontScaleClickListener(context));
            onClick("notification_disabled", new SettingsActionClickListener(this));
            // A change listener rather than a click listener, so ToggleChangeListener sees the new
            // value before it is stored and decides whether it is kept.
            findPreference("notification").setOnPreferenceChangeListener(new ToggleChangeListener(this));
            onClick("reminders", new OpenRemindersClickListener(context));
            onClick("time_remind", new OpenTimePickerClickListener(context));
            onClick("notification_settings", new NotificationSettingsClickListener(this, context));
            onClick("notification_problems", new FragmentOpenClickListener(context));
            // Each widget colour gets its picker and a summary from the stored hex text, falling
            // back to its default colour turned into hex.
            for (int i = 0; i < WIDGET_COLORS.length; i++) {
                onClick(WIDGET_COLORS[i], new ColorPickerClickListener(this, WIDGET_COLORS[i], WIDGET_DEFAULT_COLORS[i]));
                setColorSummary(findPreference(WIDGET_COLORS[i]),
                        sharedPreferences.getString(WIDGET_COLORS[i], AppUtils.colorToHex(WIDGET_DEFAULT_COLORS[i])));
            }
            onClick("widget_transparent", new OpenTransparencyFragmentClickListener(this, context));
            onClick("widget_indents", new OpenIndentsFragmentClickListener(this, context));
            onClick("widget_age_settings", new OpenWidgetFragmentClickListener(context));
            onClick("feedback", new FeedbackEmailClickListener(this));
            onClick("privacy_policy", new PrivacyLinkClickListener(this, context));
            // These two listeners are already OnPreferenceClickListeners, so they are set directly
            // instead of through onClick.
            findPreference("ignore_accounts").setOnPreferenceClickListener(new OpenAppDialogClickListener(context, 1));
            findPreference("share").setOnPreferenceClickListener(new OpenAppDialogClickListener(context, 2));

            // The app's notification settings exist from API 26; below it, the vibration switch.
            findPreference("notification_settings").setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
            findPreference("vibration").setVisible(Build.VERSION.SDK_INT < Build.VERSION_CODES.O);
            // Transparency is stored as text and shown with a percent sign, so "0" shows 0%.
            findPreference("widget_transparent").setSummary(sharedPreferences.getString("widget_transparent", "0") + "%");
            // Integer division of the stored indent: the default 50 shows "5 dp", and 57 shows "5
            // dp" too.
            findPreference("widget_indents").setSummary(sharedPreferences.getInt("widget_indents", 50) / 10 + " dp");
            // Null when the package lookup fails, which leaves the summary empty.
            findPreference("version").setSummary(versionName(context));
            refreshTimeSummary();
            refreshFontScaleSummary();
            refreshEvents();
        }

        static String versionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /** Hands a tap on the preference under key to the listener. */
        public void onClick(String key, PreferenceClickListener listener) {
            // The listener's own return value is ignored; every tap counts as handled.
            findPreference(key).setOnPreferenceClickListener(preference -> {
                listener.onPreferenceClick(preference);
                return true;
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registered only while resumed, so a change made while this fragment is paused
            // reaches no handler here.
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            // Checked on each resume, so the entry follows a change made in system settings while
            // the user was away.
            findPreference("notification_disabled").setVisible(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled());
        }

        @Override
        public void onPause() {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        /** Runs SummaryColorRunnable on the UI thread: the summary shows the colour's text in that colour. */
        public void setColorSummary(Preference preference, String color) {
            // runOnUiThread runs the task at once when called on the UI thread and queues it
            // otherwise.
            requireActivity().runOnUiThread(new SummaryColorRunnable(preference, color));
        }

        /** The events summary: the event types the list shows. */
        public void refreshEvents() {
            // One flag per event type, in the order of the settings_event_types names. With flags
            // true, false, true, the summary joins the first and third names. With every flag set,
            // it is the single word for all, and with none set it is empty.
            boolean[] shown = OptionsDialogFragment.shownTypes(sharedPreferences);
            String[] names = getResources().getStringArray(R.array.settings_event_types);
            List<String> parts = new ArrayList<>();
            for (int type = 0; type < shown.length; type++) {
                if (shown[type]) {
                    parts.add(names[type]);
                }
            }
            findPreference("events").setSummary(parts.size() == shown.length ? getString(StringResources.all) : TextUtils.join(", ", parts));
        }

        public void refreshTimeSummary() {
            // Both times fall back to "08:00" when nothing is stored.
            String eventDay = TimeFormatter.format(sharedPreferences.getString("time_remind_event_day", "08:00"));
            String otherDays = TimeFormatter.format(sharedPreferences.getString("time_remind_other_days", "08:00"));
            findPreference("time_remind").setSummary(eventDay + " - " + getString(StringResources.event_day)
                    + "\n" + otherDays + " - " + getString(StringResources.other_days));
        }

        public void refreshFontScaleSummary() {
            int scale = sharedPreferences.getInt("font_scale", -1);
            String[] names = getResources().getStringArray(R.array.settings_font_scale);
            // A missing value (-1) or one outside the names falls back to index 2, so with five
            // names a stored 7 also shows the third name.
            findPreference("font_scale").setSummary(names[scale < 0 || scale >= names.length ? 2 : scale]);
        }

        /**
         * Makes sure reminders can be shown: asks for the notification permission (API 33+) or, when the app's
         * notifications are blocked, opens their system settings; then sets the alarms again.
         */
        public static void applyToggle(SettingsFragment fragment) {
            Context context = fragment.requireContext();
            // On API 33+ a missing runtime permission is asked for first. Blocked notifications
            // lead to system settings only when no request is needed, so one call does at most one
            // of the two.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // The result goes to the activity under code 555; this method does not wait for
                // it.
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 555);
            } else if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                AppUtils.openNotificationSettings(context, 0);
            }
            // Runs whatever the permission outcome, straight after the request or settings screen
            // is opened.
            NotificationScheduler.reschedule(null);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            // A null key comes with clearing all preferences on API 30+; nothing is done then.
            if (key == null) {
                return;
            }
            Context context = requireContext();
            // Every widget_ key updates the widget first and still goes on to the switch.
            if (key.startsWith("widget_")) {
                AppUtils.updateWidget(context);
            }
            switch (key) {
                case "dark_theme":
                    AppUtils.applyDarkTheme(requireActivity());
                    break;
                case "language":
                    // The stored value wins; the current tag stays only when the key holds no
                    // value.
                    Application.languageTag = preferences.getString(key, Application.languageTag);
                    // With both flags set, MainActivity re-creates on return and then reloads its
                    // list in the new instance.
                    MainActivity.refreshNeeded = true;
                    MainActivity.recreateNeeded = true;
                    // This screen re-creates at once so it shows the new language itself.
                    requireActivity().recreate();
                    break;
                case "font_scale":
                    refreshFontScaleSummary();
                    MainActivity.recreateNeeded = true;
                    requireActivity().recreate();
                    break;
                case "notification":
                    // Switching on or off both go through reschedule(null).
                    NotificationScheduler.reschedule(null);
                    break;
                // These change only what the main list shows, so a reload on return is enough and
                // nothing is re-created.
                case "name_format":
                case "show_photo":
                case "events":
                    MainActivity.refreshNeeded = true;
                    break;
                default:
                    break;
            }
        }
    }
}
