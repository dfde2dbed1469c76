// Stands in for the measurement library's log component as ConsentPrefsListener reads it.
package unnamed;

import android.util.Log;

public final class ConsentContext {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
}
