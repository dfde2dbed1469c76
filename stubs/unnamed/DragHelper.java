// Stands in for androidx.customview's ViewDragHelper where its members are package-private (setDragState) or take the deferred-callback flag (continueSettling), as the settle and idle runnables call them.
package unnamed;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;
    public int dragState;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public void setDragState(int state) {
        dragState = state;
        if (state == ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}
