// Stands in for the measurement library's stored settings: the latest trigger timestamp of each trigger source.
package unnamed;

import android.util.SparseArray;

public final class SettingsStore {
    private final SparseArray triggerTimestamps = new SparseArray();

    public SparseArray getTriggerTimestamps() {
        return this.triggerTimestamps;
    }
}
