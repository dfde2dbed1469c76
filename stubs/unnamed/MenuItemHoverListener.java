// Stands in for appcompat's CascadingMenuPopup hover listener (an anonymous MenuItemHoverListener): hovering an item
// closes deeper submenus and, after a short delay, opens the item's own submenu; leaving a menu cancels that.
package unnamed;

import android.os.SystemClock;
import android.view.MenuItem;

public final class MenuItemHoverListener implements MenuActionListener {
    public final CascadingMenuPopup popup;

    public MenuItemHoverListener(CascadingMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onMenuItemClicked(final MenuBuilder menu, final MenuItem item) {
        popup.handler.removeCallbacksAndMessages(null);
        int index = -1;
        for (int i = 0; i < popup.showingMenus.size(); i++) {
            if (popup.showingMenus.get(i).menu == menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        final OpenPopup next = index + 1 < popup.showingMenus.size() ? popup.showingMenus.get(index + 1) : null;
        popup.handler.postAtTime(() -> {
            if (next != null) {
                popup.shouldAnimate = true;
                next.menu.close(false);
                popup.shouldAnimate = false;
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, null, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
            }
        }, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onItemChanged(MenuBuilder menu, MenuItemEntry item) {
        popup.handler.removeCallbacksAndMessages(menu);
    }
}
