/*
 * When a touch scroll starts, runs the popup's scroll-start runnable at once and removes any
 * posted copy of it. It does nothing when the input method mode is NOT_NEEDED or there is no
 * content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
	public final MenuPopupHelper popup;

	public PopupScrollListener(MenuPopupHelper popup) {
		this.popup = popup;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		MenuPopupHelper menuPopup = popup;
		ScrollStartRunnable scrollStartRunnable = menuPopup.scrollStartRunnable;
		PopupWindow popupWindow = menuPopup.popupWindow;
		// When touch scrolling starts, the runnable runs now and any posted copy is cancelled.
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			if (popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
				return;
			} else if ((popupWindow.getContentView() == null)){
				return;
			}
			// Removing the posted runnable first stops a delayed second run after this direct one.
			menuPopup.handler.removeCallbacks(scrollStartRunnable);
			scrollStartRunnable.run();
			
		}
	}

}
