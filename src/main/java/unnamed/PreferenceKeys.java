package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The default shared preferences, the file that the settings screen writes. */
public abstract class PreferenceKeys {

    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE);
    }
}
