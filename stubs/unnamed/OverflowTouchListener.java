// Stands in for the anonymous ForwardingListener of appcompat's overflow button: a long press or drag on the button
// opens the overflow menu, and ending the gesture closes it. The menu's popup is the presenter's own and not reachable
// here, so no touch is forwarded into it.
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class OverflowTouchListener extends ForwardingListener {
    public final OverflowMenuButton button;

    public OverflowTouchListener(View src, OverflowMenuButton button) {
        super(src);
        this.button = button;
    }

    @Override
    public ShowableListMenu getPopup() {
        return null;
    }

    @Override
    public boolean onForwardingStarted() {
        return button.menuPresenter.showOverflowMenu();
    }

    @Override
    public boolean onForwardingStopped() {
        return button.menuPresenter.hideOverflowMenu();
    }
}
