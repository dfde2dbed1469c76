// Stands in for appcompat's MenuPopupWindow (for this package's menus): a menu popup whose list reports the item
// under a hovering pointer to hoverListener. setTouchModalMethod is PopupWindow's hidden setTouchModal, looked up
// on API 28 and lower, where it is not public.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * A menu popup that, once shown, passes the item under a hovering pointer to hoverListener.
 */
public class MenuPopupWindow extends MenuPopupHelper {
    public static final Method setTouchModalMethod;
    public MenuActionListener hoverListener;

    static {
        Method method = null;
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            } catch (NoSuchMethodException e) {
                method = null;
            }
        }
        setTouchModalMethod = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void show() {
        super.show();
        listView.setOnHoverListener((view, event) -> {
            int action = event.getActionMasked();
            // Appcompat reports a hover only when the hovered item changes, and it also reports
            // the item that is left; this stub reports every enter and move and never an exit.
            if (hoverListener != null && (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE)) {
                ListAdapter listAdapter = listView.getAdapter();
                int position = listView.pointToPosition((int) event.getX(), (int) event.getY());
                int headers = 0;
                if (listAdapter instanceof HeaderViewListAdapter) {
                    headers = ((HeaderViewListAdapter) listAdapter).getHeadersCount();
                    listAdapter = ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
                }
                MenuAdapter menuAdapter = (MenuAdapter) listAdapter;
                int index = position - headers;
                if (position != MenuListView.INVALID_POSITION && index >= 0 && index < menuAdapter.getCount()) {
                    MenuItem item = menuAdapter.getItem(index);
                    hoverListener.onMenuItemClicked(menuAdapter.adapterMenu, item);
                }
            }
            return false;
        });
    }
}
