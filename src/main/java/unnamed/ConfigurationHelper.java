package unnamed;

import android.content.res.Configuration;

/** Reads the font weight adjustment of a configuration (API 31+). */
public abstract class ConfigurationHelper {

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
