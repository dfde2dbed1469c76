// Stands in for appcompat's MenuPopupWindow.Api29Impl (package-private): whether a popup window takes touches outside it.
package unnamed;

import android.widget.PopupWindow;

public final class PopupWindowCompatApi29 {
    public static void setTouchModal(PopupWindow window, boolean touchModal) {
        window.setTouchModal(touchModal);
    }
}
