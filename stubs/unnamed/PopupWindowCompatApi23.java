// Stands in for appcompat's MenuPopupWindow.Api23Impl (package-private): a popup window's enter and exit transitions.
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public final class PopupWindowCompatApi23 {
    public static void setEnterTransition(PopupWindow window, Transition transition) {
        window.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow window, Transition transition) {
        window.setExitTransition(transition);
    }
}
