// Stands in for appcompat's MenuItemImpl as a menu item hover listener names it: one menu item.
package unnamed;

import android.view.MenuItem;

public interface MenuItemEntry extends MenuItem {
}
