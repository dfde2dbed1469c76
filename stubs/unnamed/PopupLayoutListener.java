// Stands in for appcompat's CascadingMenuPopup global layout listener (kind 2, the only one built here): after a
// layout, a non-modal cascading menu follows its anchor, or closes once the anchor is gone.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public PopupLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        if (popup.isShowing() && !popup.showingMenus.get(0).popup.modal) {
            View anchor = popup.attachedView;
            if (anchor == null || !anchor.isShown()) {
                popup.dismiss();
            } else {
                for (OpenPopup info : popup.showingMenus) {
                    info.popup.show();
                }
            }
        }
    }
}
