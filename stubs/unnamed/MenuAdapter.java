// Stands in for appcompat's MenuAdapter (for this package's MenuBuilder): lists a menu's visible items in a popup,
// one row inflated from itemLayoutRes each; forceShowIcon keeps room for icons.
package unnamed;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

public class MenuAdapter extends BaseAdapter {
    public final MenuBuilder adapterMenu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.adapterMenu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public int getCount() {
        int count = 0;
        // This stub counts every visible item and ignores overflowOnly, unlike appcompat's
        // MenuAdapter, which lists only the non-action items when overflowOnly is set and leaves
        // out an expanded action-view item.
        for (MenuItem item : adapterMenu.items) {
            count += item.isVisible() ? 1 : 0;
        }
        return count;
    }

    @Override
    public MenuItem getItem(int position) {
        for (MenuItem item : adapterMenu.items) {
            if (item.isVisible() && position-- == 0) {
                return item;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(itemLayoutRes, parent, false);
        MenuItem item = getItem(position);
        if (view instanceof ListMenuItemView) {
            ListMenuItemView itemView = (ListMenuItemView) view;
            itemView.setForceShowIcon(forceShowIcon);
            if (item instanceof MenuItemImpl) {
                itemView.initialize((MenuItemImpl) item, 0);
            } else {
                itemView.setTitle(item.getTitle());
            }
        }
        view.setEnabled(item.isEnabled());
        return view;
    }
}
