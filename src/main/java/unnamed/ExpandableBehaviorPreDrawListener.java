package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final ExpandableTarget fab;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expectedState, ExpandableTarget fab) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View dependentView = this.view;
        // Removes itself first, so this runs for a single pre-draw pass.
        dependentView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Proceeds only if a still equals expectedState when the frame is about to draw.
        if (expandableBehavior.a == this.expectedState) {
            View target = (View) this.fab;
            expandableBehavior.r(target, dependentView, ((FloatingActionButton) target).C.a, false);
        }
        // Returning false cancels this drawing pass, so the next frame draws with the updated
        // layout.
        return false;
    }
}
