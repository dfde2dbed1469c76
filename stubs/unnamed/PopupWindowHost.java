// Stands in for appcompat's AppCompatDelegateImpl (package-private) as its posted runnables see it: the panel menus
// waiting to be invalidated, and the action mode popup with its view and fade-in animation.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class PopupWindowHost {
    public final Window window;
    public int pendingMenuFeatures;
    public boolean menuInvalidatePosted;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;

    public PopupWindowHost(Window window) {
        this.window = window;
    }

    /** Feature 108 is appcompat's support action bar, whose menu is the window's options panel. */
    public void invalidatePanelMenu(int featureId) {
        window.invalidatePanelMenu(featureId == 108 ? Window.FEATURE_OPTIONS_PANEL : featureId);
    }
}
