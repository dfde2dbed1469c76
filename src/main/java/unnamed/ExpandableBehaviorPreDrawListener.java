/*
 * Pre-draw listener that detaches itself from the view's tree observer the first time that view is
 * about to draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final ExpandableWidget fab;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View view, int expectedState, ExpandableWidget fab) {
        this.behavior = behavior;
        this.view = view;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels the current drawing pass. Later passes proceed without this
        // listener.
        return false;
    }
}
