// Stands in for the measurement library's delayed task: schedule runs it once after the delay, replacing a run not
// yet started.
package unnamed;

import android.os.Handler;

public final class Debouncer {
    public final Handler handler;
    public final Runnable task;

    public Debouncer(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        this.handler.removeCallbacks(this.task);
        this.handler.postDelayed(this.task, delayMillis);
    }
}
