// Stands in for material's private BottomSheetBehavior.StateSettlingTracker: keeps a bottom sheet settling towards its target state, one frame at a time.
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleStateTracker {
    public final Object owner;
    /** The owner's drag helper (BottomSheetBehavior keeps its own package-private). */
    public final DragHelper dragHelper;
    public final View sheet;
    public int targetState;
    public boolean settlingPosted;
    private final Runnable settleStep = new DeferredTask(4, this);

    public SettleStateTracker(BottomSheetBehavior owner, DragHelper dragHelper, View sheet) {
        this.owner = owner;
        this.dragHelper = dragHelper;
        this.sheet = sheet;
    }

    /** Posts the next settling step towards the given state, once. */
    public void continueSettling(int state) {
        targetState = state;
        if (!settlingPosted) {
            sheet.postOnAnimation(settleStep);
            settlingPosted = true;
        }
    }
}
