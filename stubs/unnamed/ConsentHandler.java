// Stands in for Play services measurement's internal main object (com.google.android.gms.measurement.internal): the context it runs in, the parts the copied measurement code reaches through it, and its check that a part exists.
package unnamed;

import android.content.Context;

public class ConsentHandler {
    public final Context context;
    public ConfigStore config;
    public ConsentContext logs;
    public SupportHelper logger;
    public SettingsStore store;

    public ConsentHandler(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
