/*
 * Edits how the age appears, for the main list or, when the is_widget argument is set, for the
 * widget. Both read and write the same keys, with the widget_ prefix added for the widget.
 * onCreateDialog loads the three values into the fields, shows them in two spinners and a colour
 * view, and wires listeners that change them. The Save listener gets this fragment and the
 * preferences to store them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/**
 * The age-style dialog, for the main list or (is_widget) the widget: whether the upcoming or the current age shows,
 * the age's frame and its colour. Save (DialogButtonListener mode 1) stores them under show_age, age_frame and
 * age_color, with a widget_ prefix for the widget.
 */
public class SettingsState extends BaseDialogFragment {
    public boolean widgetMode;
    public int showAge;
    public int ageFrame;
    public String ageColor;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        widgetMode = requireArguments().getBoolean("is_widget");
        // For example, the widget's age frame is read from "widget_age_frame", and the main list's
        // from "age_frame".
        String prefix = widgetMode ? "widget_" : "";
        SharedPreferences preferences = PreferenceKeys.getPreferences(context);
        // Both spinner indexes are stored as strings and pass through parseIndex, so a missing or
        // bad value starts at entry 0.
        showAge = parseIndex(preferences.getString(prefix + "show_age", "0"));
        ageFrame = parseIndex(preferences.getString(prefix + "age_frame", "0"));
        ageColor = preferences.getString(prefix + "age_color", AppUtils.colorToHex(ColorResources.age_color));

        View view = getLayoutInflater().inflate(R.layout.dialog_age_settings, null);
        Spinner showAgeSpinner = view.findViewById(ViewIds.show_age);
        showAgeSpinner.setSelection(showAge);
        // The two spinners share the listener class and are told apart by its second argument, 0
        // or 1.
        showAgeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        Spinner ageFrameSpinner = view.findViewById(ViewIds.age_frame);
        ageFrameSpinner.setSelection(ageFrame);
        ageFrameSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        TextView colorView = view.findViewById(ViewIds.age_color);
        showColor(colorView, ageColor);
        // The click listener gets the colour view so it can show a newly picked colour in it.
        colorView.setOnClickListener(new ColorPickerClickListener(this, context, colorView));

        return new AlertDialog.Builder(context)
                .setTitle(StringResources.event_age_settings)
                .setView(view)
                .setPositiveButton(StringResources.save, new DialogButtonListener(this, preferences, context, 1))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    /**
     * Negative numbers are clamped to 0 and non-numbers give 0. For example, "2" gives 2, "-3"
     * gives 0 and "abc" gives 0. There is no upper bound.
     */
    static int parseIndex(String value) {
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the colour's "#aarrggbb" text in that colour (plain when it does not parse). */
    public static void showColor(TextView view, String color) {
        SpannableString text = new SpannableString(color);
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read; the catch
            // leaves the text without the colour span.
            text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), 0);
        } catch (IllegalArgumentException ignored) {
        }
        view.setText(text);
    }
}
