/*
 * Runs one of two deferred UI actions for a PopupWindowHost, chosen by mode. Mode 0 applies the
 * batched menu invalidations recorded in pendingMenuFeatures. Any other mode shows the action-mode
 * popup at the top of the window and reveals its view, fading it in only when the sub-decor is
 * installed and laid out.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupRunnable implements Runnable {

    public final int mode;
    public final PopupWindowHost host;

    public PopupRunnable(PopupWindowHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PopupWindowHost host = this.host;
                // Flag bit 1 invalidates the options panel and bit 4096 the support action bar.
                if ((host.pendingMenuFeatures & 1) != 0) {
                    host.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((host.pendingMenuFeatures & 4096) != 0) {
                    host.invalidatePanelMenu(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                // Clears the posted flag and the feature bits together, so the host starts a fresh
                // batch and can post this runnable again.
                host.menuInvalidatePosted = false;
                host.pendingMenuFeatures = 0;
                return;
            }
            default: {
                PopupWindowHost host = this.host;
                // TOP combined with FILL_HORIZONTAL at offset 0,0 shows the popup across the full
                // width at the top of the action-mode view's window.
                host.actionModePopup.showAtLocation(host.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewPropertyAnimatorCompat running = host.fadeAnimation;
                // Cancels any earlier fade, so two animations never drive the same alpha.
                if (running != null) {
                    running.cancel();
                }
                if (host.subDecorInstalled && (host.subDecor != null) && host.subDecor.isLaidOut()) {
                    // fade the action mode view in
                    host.actionModeView.setAlpha(0F);
                    ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(host.actionModeView);
                    fadeIn.alpha(1F);
                    // Kept on the host so that a later run can cancel it before starting a new
                    // one.
                    host.fadeAnimation = fadeIn;
                    fadeIn.setListener(new PopupAnimListener(0, this));
                    return;
                }
                // Without a laid-out sub-decor there is nothing to animate against, so the view is
                // made fully opaque and visible at once.
                host.actionModeView.setAlpha(1F);
                host.actionModeView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
