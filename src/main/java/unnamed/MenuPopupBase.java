/*
 * Shared base for menu popups that show a MenuBuilder in a list. It supplies a width measure for
 * list items and routes item clicks back to the menu. Subclasses implement the setup setters. The
 * presenter hooks here are no-ops that refuse expand and collapse.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopupBase implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect popupBounds;

    /**
     * Measures every item with unspecified specs and returns the widest one, or maxAllowedWidth as
     * soon as any item reaches it. An empty adapter gives 0. For example, widths 120 and then 300
     * with a maximum of 280 return 280 at the second item.
     */
    public static int measureIndividualMenuWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        int width = 0;
        View itemView = null;
        int itemType = 0;

        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();

        // Some adapters need a parent when they inflate item views, so one FrameLayout is made on
        // first use and reused for every item.
        FrameLayout host = null;
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // Views can only be reused for items of the same type
            if (positionType != itemType) {
                itemType = positionType;
                // The first type change, or any type other than the one before, starts with no
                // recycled view. Items of type 0 at the start also get null, because itemView
                // starts as null.
                itemView = null;
            }
            if (host == null) {
                host = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, host);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();
            // Stops early because no wider result can be returned.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void initMenuPresenter(Context context, MenuBuilder menu) {
    }

    @Override
    public final boolean onCollapseRequested(MenuItemEntry item) {
        return false;
    }

    @Override
    public final boolean onExpandRequested(MenuItemEntry item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the outer adapter using the clicked position, because header rows
        // shift positions in a HeaderViewListAdapter. Only the wrapped adapter is cast to
        // MenuAdapter to reach its menu.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuAdapter itemAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            itemAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            itemAdapter = (MenuAdapter) adapter;
        }
        // Cascading popups keep the menu open when a submenu opens
        itemAdapter.adapterMenu.performItemAction((MenuItem) adapter.getItem(position), this, !(this instanceof CascadingMenuPopup) ? 0 : MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
    }

}
