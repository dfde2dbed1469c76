/*
 * Edits which of the four event types the list shows, as a multi-choice dialog over the checked
 * array. The array starts from the saved instance state or from the stored "events" set. Each tick
 * flips its entry in the array, and Save writes the ticked indexes back as strings.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;
import org.caldalia.contactsbirthdays.SettingsActivity;

/**
 * The event filter: which event types (0 birthday, 1 anniversary, 2 other, 3 custom) the list shows, stored as the
 * string set "events" (all types when it is missing). Save tells the settings screen to refresh its summary.
 */
public class OptionsDialogFragment extends BaseDialogFragment {
    public boolean[] checked;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        SharedPreferences preferences = PreferenceKeys.getPreferences(context);
        // The restored array keeps ticks the user has not saved yet when the dialog is recreated.
        // Otherwise the stored preference is read.
        checked = savedInstanceState != null ? savedInstanceState.getBooleanArray("checked") : shownTypes(preferences);
        return new AlertDialog.Builder(context)
                .setTitle(StringResources.event_filter)
                .setMultiChoiceItems(R.array.settings_event_types, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(StringResources.save, (dialog, which) -> save(preferences))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    public void save(SharedPreferences preferences) {
        Set<String> types = new HashSet<>();
        // Each ticked index is stored as its decimal string. For example, {true, false, true,
        // false} stores {"0", "2"}. With nothing ticked, an empty set is stored, which is not the
        // same as a missing one: shownTypes then gives all false.
        for (int type = 0; type < checked.length; type++) {
            if (checked[type]) {
                types.add(String.valueOf(type));
            }
        }
        preferences.edit().putStringSet("events", types).apply();
        // The settings screen gets the key "events" with a null summary.
        getNavigator().navigate("SettingsFragment", SettingsActivity.createArgs("events", null));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBooleanArray("checked", checked);
    }

    /** For each of the four types, whether the list shows it. */
    public static boolean[] shownTypes(SharedPreferences preferences) {
        Set<String> types = preferences.getStringSet("events", null);
        boolean[] shown = new boolean[4];
        for (int type = 0; type < shown.length; type++) {
            // A missing set means every type is shown. For example, null gives {true, true, true,
            // true}, and {"1"} gives {false, true, false, false}.
            shown[type] = types == null || types.contains(String.valueOf(type));
        }
        return shown;
    }
}
