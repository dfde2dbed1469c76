package unnamed;

import android.os.Bundle;

/** The widget rows' indents, stored as an int under widget_indents; the widget uses a tenth of it as dp. */
public class WidgetIndentsFragment extends SeekBarDialogFragment {

    @Override
    protected String key() {
        return "widget_indents";
    }

    @Override
    protected int titleRes() {
        return StringResources.indents;
    }

    @Override
    protected int initialValue(Bundle arguments) {
        return arguments.getInt("value", 50);
    }

    @Override
    protected void store(int value) {
        PreferenceKeys.getPreferences(requireContext()).edit().putInt(key(), value).apply();
    }

    @Override
    public String label(int value) {
        return value / 10 + " dp";
    }
}
