package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
	public final MenuPopupHelper popup;

	public PopupScrollListener(MenuPopupHelper popup) {
		this.popup = popup;
	}
	
	@Override
	public final void onScroll(AbsListView view, int start, int count, int total) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int state) {
		MenuPopupHelper menuPopup = popup;
		ScrollStartRunnable hide = menuPopup.scrollStartRunnable;
		PopupWindow popupWindow = menuPopup.popupWindow;
		// State 1 is SCROLL_STATE_TOUCH_SCROLL. When touch scrolling starts, the runnable runs now
		// and any posted copy is cancelled.
		if (state == 1) {
			// Nothing happens when the popup needs no input method or has no content view.
			if (popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
				return;
			} else if ((popupWindow.getContentView() == null)){
				return;
			}
			menuPopup.handler.removeCallbacks(hide);
			hide.run();
			
		}
	}

}
