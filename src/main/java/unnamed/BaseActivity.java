package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens: shows them in the app's language and font size, and hosts its dialogs. */
public class BaseActivity extends AppCompatActivity {
    /** The font sizes of the settings' font_scale 0 to 4; 2 (stored as -1) keeps the system's size. */
    public static final float[] FONT_SCALES = {0.8f, 0.9f, 1f, 1.15f, 1.3f};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(applyFontScale(AppUtils.applyLocale(base)));
    }

    public static Context applyFontScale(Context context) {
        int scale = PreferenceKeys.getPreferences(context).getInt("font_scale", -1);
        if (scale < 0 || scale == 2 || scale >= FONT_SCALES.length) {
            return context;
        }
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.fontScale = FONT_SCALES[scale];
        return context.createConfigurationContext(conf);
    }
}
