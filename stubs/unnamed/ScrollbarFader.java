// Stands in for recyclerview's package-private FastScroller as its hide runnable reads it: the show/hide animator and the animation state (0 hidden, 1 showing, 2 shown, 3 hiding).
package unnamed;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public int animationState;
}
