// Stands in for the measurement library's log component as CrashHandler reads it.
package unnamed;

import android.util.Log;

public final class SupportHelper {
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
}
