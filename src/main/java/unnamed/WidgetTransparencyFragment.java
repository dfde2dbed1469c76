/*
 * Sets up the shared seek-bar dialog for the widget background's transparency: the value arrives
 * as a string argument, is read with SettingsState.parseIndex, is shown with a percent sign and is
 * written back as a string.
 */
package unnamed;

import android.os.Bundle;

/** The widget background's transparency in percent, stored as a string under widget_transparent. */
public class WidgetTransparencyFragment extends SeekBarDialogFragment {

    @Override
    protected String key() {
        return "widget_transparent";
    }

    @Override
    protected int titleRes() {
        return StringResources.transparency;
    }

    @Override
    protected int initialValue(Bundle arguments) {
        // An absent argument falls back to the string "0" before it is parsed.
        return SettingsState.parseIndex(arguments.getString("value", "0"));
    }

    @Override
    protected void store(int value) {
        PreferenceKeys.getPreferences(requireContext()).edit().putString(key(), String.valueOf(value)).apply();
    }

    @Override
    public String label(int value) {
        return value + "%";
    }
}
