// Stands in for one level of the measurement library's log (its debug or error channel), written to android.util.Log.
package unnamed;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(this.priority, "FA", message);
    }

    public void log(Throwable error, String message) {
        Log.println(this.priority, "FA", message + "\n" + Log.getStackTraceString(error));
    }
}
