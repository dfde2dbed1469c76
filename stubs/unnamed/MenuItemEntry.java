// Stands in for appcompat's MenuItemImpl as a menu item hover listener and a menu presenter's expand and collapse
// requests name it: one menu item.
package unnamed;

import android.view.MenuItem;

public interface MenuItemEntry extends MenuItem {
}
