/*
 * Callbacks a MenuBuilder receives when an item is clicked or changed.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem);
    void onItemChanged(MenuBuilder menuBuilder, MenuItemEntry item);
}
