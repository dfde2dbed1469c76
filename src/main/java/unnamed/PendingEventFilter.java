/*
 * Queues only triggers newer than the timestamp the settings store holds for their source, then
 * asks the controller to process its pending queue. Below Android R (API 30), only ensureReady
 * runs and nothing is queued or processed.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class PendingEventFilter implements Runnable {
    public final EventController owner;
    public final List items;

    public PendingEventFilter(EventController eventController, List list) {
        this.owner = eventController;
        this.items = list;
    }

    @Override
    public final void run() {
        EventController controller = this.owner;
        controller.ensureReady();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        SettingsStore store = ((ConsentHandler) controller.host).store;
        ConsentHandler.checkInitialized(store);
        SparseArray timestamps = store.getTriggerTimestamps();
        for (zzoh trigger : (List<zzoh>) this.items) {
            // With 100 stored for a source, a trigger whose zzb is 100 is skipped and one with 101
            // is queued. A source with no stored value always queues.
            int source = trigger.zzc;
            // Skip triggers that are not newer than the stored one for their source
            if (timestamps.contains(source) && (Long) timestamps.get(source) >= trigger.zzb) {
                continue;
            }
            controller.pendingQueue().add(trigger);
        }
        controller.processPending();
    }
}
