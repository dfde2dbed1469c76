/*
 * Dialog with two tabs, each holding a TimePicker, for the event-day and other-days reminder
 * times. onCreate reads both times from shared preferences, defaulting to "08:00", and lets saved
 * state override them. onCreateDialog builds the tabs and pickers and sets the pickers to those
 * times. getTimes reads the pickers back as "HH:mm" strings, and onSaveInstanceState stores them
 * with the current tab so a recreated dialog comes back as it was.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import java.time.ZonedDateTime;

import java.util.Locale;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

public class TimePickerDialogFragment extends BaseDialogFragment {

    public TabHost tabHost;
    public TimePicker eventDayPicker;
    public TimePicker otherDaysPicker;

    /**
     * Times as "HH:mm" strings; getTimes overwrites them with the pickers' current values.
     */
    public String eventDayTime;
    public String otherDaysTime;

    public SharedPreferences preferences;

    @Override
    public final void onDetach() {
        // Drops the view and preference references when the fragment detaches.
        eventDayPicker = null;
        otherDaysPicker = null;
        tabHost = null;
        preferences = null;
        super.onDetach();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (tabHost!=null) {
            tabHost.removeAllViews();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Reads the pickers and tabHost, so it relies on onCreateDialog having run.
        outState.putStringArray("times", getTimes());
        outState.putInt("tab", tabHost.getCurrentTab());
    }

    /**
     * Locale.US keeps ASCII digits; 7 becomes "07".
     */
    public static String formatTwoDigits(int val) {
        return String.format(Locale.US, "%02d", val);
    }

    public final String[] getTimes() {
        // picker values as formatted strings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            eventDayTime = formatTwoDigits(eventDayPicker.getHour())
                    + ":" + formatTwoDigits(eventDayPicker.getMinute());
            otherDaysTime = formatTwoDigits(otherDaysPicker.getHour())
                    + ":" + formatTwoDigits(otherDaysPicker.getMinute());
        } else {
            eventDayTime = String.format(Locale.US, "%02d", eventDayPicker.getCurrentHour())
                    + ":" + String.format(Locale.US, "%02d", eventDayPicker.getCurrentMinute());
            otherDaysTime = String.format(Locale.US, "%02d", otherDaysPicker.getCurrentHour())
                    + ":" + String.format(Locale.US, "%02d", otherDaysPicker.getCurrentMinute());
        }

        return new String[] {eventDayTime, otherDaysTime};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init contents
        Context context = requireContext();
        preferences = context.getSharedPreferences(PreferenceKeys.getPreferencesName(context),Context.MODE_PRIVATE);
        eventDayTime = preferences.getString("time_remind_event_day","08:00");
        otherDaysTime = preferences.getString("time_remind_other_days","08:00");

        // Saved strings override the stored preferences, so picker changes that were not saved
        // survive recreation.
        if (savedInstanceState != null) { // not first start of fragment
            String[] savedTimes = savedInstanceState.getStringArray("times");
            if (savedTimes != null) {
                eventDayTime = savedTimes[0];
                otherDaysTime = savedTimes[1];
            }
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int tab = -1;
        // -1 means no saved tab; the default tab is then left as it is.
        if (savedInstanceState != null) tab = savedInstanceState.getInt("tab");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View layout = getLayoutInflater().inflate(LayoutResources.dialog_time_tabs, null);
        Context layoutContext = layout.getContext();

        tabHost = layout.findViewById(ViewIds.tab_host);
        // setup must run before tabs are added to a TabHost found by id.
        tabHost.setup();

        TabHost.TabSpec spec = null;
        // Tab 1
        spec = tabHost.newTabSpec("tab1");
        spec.setIndicator(getString(StringResources.event_day));
        // Tab content is an existing FrameLayout in the layout; the pickers are added to it
        // further down.
        spec.setContent(ViewIds.tab1);
        tabHost.addTab(spec);
        // Tab 2
        spec = tabHost.newTabSpec("tab2");
        spec.setIndicator(getString(StringResources.other_days));
        spec.setContent(ViewIds.tab2);
        tabHost.addTab(spec);
        // restore the saved tab
        if (tab != -1) tabHost.setCurrentTab(tab);

        eventDayPicker = new TimePicker(layoutContext);
        otherDaysPicker = new TimePicker(layoutContext);

        // 24-hour view is only switched on here; otherwise the pickers keep their default.
        if (DateFormat.is24HourFormat(layoutContext)) {
            eventDayPicker.setIs24HourView(true);
            otherDaysPicker.setIs24HourView(true);
        }

        // Only the hour and minute of the parsed values are used.
        ZonedDateTime eventDayTimeDate = TimeUtils.parseTime(eventDayTime);
        ZonedDateTime otherDaysTimeDate = TimeUtils.parseTime(otherDaysTime);

        // set the pickers to the stored times
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            eventDayPicker.setHour(eventDayTimeDate.getHour());
            eventDayPicker.setMinute(eventDayTimeDate.getMinute());
            otherDaysPicker.setHour(otherDaysTimeDate.getHour());
            otherDaysPicker.setMinute(otherDaysTimeDate.getMinute());
        } else {
            eventDayPicker.setCurrentHour(eventDayTimeDate.getHour());
            eventDayPicker.setCurrentMinute(eventDayTimeDate.getMinute());
            otherDaysPicker.setCurrentHour(otherDaysTimeDate.getHour());
            otherDaysPicker.setCurrentMinute(otherDaysTimeDate.getMinute());
        }

        ((FrameLayout) layout.findViewById(ViewIds.tab1)).addView(eventDayPicker);
        ((FrameLayout) layout.findViewById(ViewIds.tab2)).addView(otherDaysPicker);

        // assemble dialog
        builder.setView(layout);
        builder.setPositiveButton(StringResources.save, new DialogClickHandler(6, this));
        // The negative button does nothing beyond the dialog's own dismissal.
        builder.setNegativeButton(StringResources.cancel, new NoOpDialogClickListener());

        return builder.create();
    }


}
