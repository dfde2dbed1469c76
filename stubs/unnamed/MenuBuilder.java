// Stands in for appcompat's MenuBuilder as its popups use it: a menu's items and header title, the presenters showing
// it, and the running of an item's action.
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MenuBuilder {
    /** Flag for performItemAction: opening a submenu leaves this menu open. */
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final ArrayList<MenuItem> items = new ArrayList<>();
    public CharSequence headerTitle;
    public final ArrayList<WeakReference<MenuPresenter>> presenters = new ArrayList<>();

    public MenuItem getItem(int index) {
        return items.get(index);
    }

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        presenters.add(new WeakReference<>(presenter));
        presenter.initMenuPresenter(context, this);
    }

    public void removeMenuPresenter(MenuPresenter presenter) {
        for (int i = presenters.size() - 1; i >= 0; i--) {
            MenuPresenter p = presenters.get(i).get();
            if (p == null || p == presenter) {
                presenters.remove(i);
            }
        }
    }

    /** Tells every presenter that this menu closes. */
    public void close(boolean allMenusAreClosing) {
        for (WeakReference<MenuPresenter> ref : new ArrayList<>(presenters)) {
            MenuPresenter p = ref.get();
            if (p == null) {
                presenters.remove(ref);
            } else {
                p.onCloseMenu(this, allMenusAreClosing);
            }
        }
    }

    /**
     * Opens the item's submenu through the presenters (the given one first), or runs the item and closes the menu
     * unless flags hold Menu.FLAG_PERFORM_NO_CLOSE.
     */
    public boolean performItemAction(MenuItem item, MenuPresenter preferred, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.hasSubMenu() && item.getSubMenu() instanceof SubMenuBuilder) {
            SubMenuBuilder subMenu = (SubMenuBuilder) item.getSubMenu();
            if ((flags & FLAG_KEEP_OPEN_ON_SUBMENU_OPENED) == 0) {
                close(false);
            }
            boolean opened = preferred != null && preferred.onSubMenuSelected(subMenu);
            for (WeakReference<MenuPresenter> ref : new ArrayList<>(presenters)) {
                MenuPresenter p = ref.get();
                if (!opened && p != null && p != preferred) {
                    opened = p.onSubMenuSelected(subMenu);
                }
            }
            if (!opened) {
                close(true);
            }
            return opened;
        }
        boolean invoked = item instanceof MenuItemImpl && ((MenuItemImpl) item).invoke();
        if ((flags & Menu.FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }
}
