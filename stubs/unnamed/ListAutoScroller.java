// Stands in for androidx.core's ListViewAutoScrollHelper (AutoScrollHelper's fields are package-private) as its scroll animation runnable reads it.
package unnamed;

import android.widget.ListView;

public class ListAutoScroller {
    public final MenuListView view;
    public final ListView listView;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(MenuListView view) {
        this.view = view;
        this.listView = view;
    }

    /** True while the list can still scroll the way the scroller is heading. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
