// Stands in for appcompat's ListPopupWindow.ResizePopupRunnable (private): when the list holds more items than it
// shows, lets the popup stop making room for the input method and shows it again at full size.
package unnamed;

import android.widget.PopupWindow;

public final class ScrollStartRunnable implements Runnable {
    public final MenuPopupHelper popup;

    public ScrollStartRunnable(MenuPopupHelper popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        MenuListView list = popup.listView;
        if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()) {
            popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.show();
        }
    }
}
