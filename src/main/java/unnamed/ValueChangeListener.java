package unnamed;

import androidx.preference.Preference;

/** A preference's new value, before it is stored; the change is always accepted. */
public interface ValueChangeListener extends Preference.OnPreferenceChangeListener {
    void onValueChange(Object newVal);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        onValueChange(newValue);
        return true;
    }
}
