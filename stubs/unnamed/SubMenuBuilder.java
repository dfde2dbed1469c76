// Stands in for appcompat's SubMenuBuilder (for this package's MenuBuilder): the menu that an item opens.
package unnamed;

import android.view.MenuItem;

public class SubMenuBuilder extends MenuBuilder {
    public boolean hasVisibleItems() {
        for (MenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
