package unnamed;

import androidx.preference.Preference;

/** A settings entry's tap; SettingsFragment hands it to the preference as its OnPreferenceClickListener. */
public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);
}
