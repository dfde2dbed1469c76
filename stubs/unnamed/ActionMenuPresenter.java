// Stands in for appcompat's ActionMenuPresenter (package-private) as its overflow button uses it: opens and closes
// the overflow menu of the ActionMenuView that the button belongs to.
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

public class ActionMenuPresenter {
    public final ActionMenuView menuView;

    public ActionMenuPresenter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public boolean showOverflowMenu() {
        return menuView.showOverflowMenu();
    }

    public boolean hideOverflowMenu() {
        return menuView.hideOverflowMenu();
    }
}
