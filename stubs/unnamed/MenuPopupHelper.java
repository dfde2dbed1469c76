// Stands in for appcompat's ListPopupWindow, whose fields are private there: a PopupWindow holding a MenuListView of
// an adapter's rows, shown as a drop-down of its anchor view.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public final Context context;
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler();
    public final ScrollStartRunnable scrollStartRunnable = new ScrollStartRunnable(this);
    public MenuListView listView;
    public ListAdapter adapter;
    public View anchorView;
    public int dropDownGravity = Gravity.NO_GRAVITY;
    public boolean modal;
    public int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean overlapAnchorSet;
    public boolean overlapAnchor;
    public Rect epicenterBounds;
    public AdapterView.OnItemClickListener itemClickListener;

    public MenuPopupHelper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        // This stub does not read the dropDownHorizontalOffset and dropDownVerticalOffset
        // attributes, as appcompat's ListPopupWindow does, so both offsets start at zero until
        // they are set.
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /** The popup's width: the content width plus the background's padding. */
    public void setContentWidth(int width) {
        Drawable background = popupWindow.getBackground();
        Rect padding = new Rect();
        if (background != null) {
            background.getPadding(padding);
        }
        contentWidth = padding.left + padding.right + width;
    }

    public void setVerticalOffset(int offset) {
        verticalOffset = offset;
    }

    public void show() {
        if (listView == null) {
            listView = new MenuListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnScrollListener(new PopupScrollListener(this));
            listView.setFocusable(true);
            listView.setFocusableInTouchMode(true);
            popupWindow.setContentView(listView);
        }
        popupWindow.setFocusable(modal);
        popupWindow.setOutsideTouchable(!modal);
        if (overlapAnchorSet && Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            popupWindow.setEpicenterBounds(epicenterBounds);
        }
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, horizontalOffset, verticalOffset, contentWidth, -1);
        } else {
            popupWindow.setWidth(contentWidth);
            // Appcompat measures the list and caps the height at the space left beside the anchor;
            // this stub just wraps the content.
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(anchorView, horizontalOffset, verticalOffset, dropDownGravity);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
        popupWindow.setContentView(null);
        listView = null;
        handler.removeCallbacks(scrollStartRunnable);
    }
}
