// Stands in for appcompat's AppCompatDelegateImpl action-mode fade listener (kind 0, the only one built here): shows
// the action mode view when the fade starts, and at the end leaves it opaque and forgets the animation.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupAnimListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final PopupRunnable runnable;

    public PopupAnimListener(int kind, PopupRunnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(View view) {
        runnable.host.actionModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        PopupWindowHost host = runnable.host;
        host.actionModeView.setAlpha(1f);
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
    }
}
