// Stands in for the measurement service's preference store (play-services-measurement is not served): it hands out its SharedPreferences.
package unnamed;

import android.content.SharedPreferences;

public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
