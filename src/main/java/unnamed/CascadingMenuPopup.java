/*
 * Shows a menu and its submenus as a cascade of popups, one per open menu, kept as a stack in
 * showingMenus, with the root at index 0 and the deepest submenu last. Menus added before show is
 * called wait in pendingMenus, and show drains them and hooks layout and attach listeners onto the
 * anchor. A submenu opened while popups are showing gets its own popup, placed beside the row that
 * opened it and flipped left or right to fit the screen, with dropDownDirection tracking the
 * chosen side. Closing a menu first asks the next deeper menu to close, then removes its own
 * popup. When the stack empties, it dismisses, tells the callback, removes the anchor listeners
 * and calls the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Presents a menu as a small, styled popup relative to an anchor view.
 */
public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
	/**
	 * Row layout handed to every MenuAdapter this class builds.
	 */
	public static final int ITEM_LAYOUT = AppCompatLayoutRes.abc_cascading_menu_item_layout;
	public final Context context;
	public final int popupStyleAttr;
	/**
	 * Registered on the anchor's view tree observer in show, and removed when the last popup
	 * closes.
	 */
	public final PopupLayoutListener globalLayoutListener = new PopupLayoutListener(2, this);
	/**
	 * Added to the anchor in show and removed from attachedView when the last popup closes.
	 */
	public final AttachStateListener attachStateListener = new AttachStateListener(0, this);
	public final MenuActionListener itemHoverListener = new MenuItemHoverListener(this);
	/**
	 * Menus added while nothing is showing; show opens each of them and then clears the list.
	 */
	public final ArrayList<MenuBuilder> pendingMenus = new ArrayList<>();
	public final boolean overflowOnly;
	/**
	 * Stack of open popups, root first; isShowing looks only at the root entry, and getListView
	 * only at the last.
	 */
	public final ArrayList<OpenPopup> showingMenus = new ArrayList<>();
	public final Handler handler;
	public View anchorView;
	public boolean forceShowIcon;
	public boolean shouldAnimate;
	public PopupWindow.OnDismissListener dismissListener;
	public View attachedView;
	public ViewTreeObserver treeObserver;
	public boolean showTitle;
	/**
	 * 1 means submenus open to the right and 0 to the left; it starts from the anchor's layout
	 * direction, so right-to-left gives 0.
	 */
	public int dropDownDirection;
	public int gravity = 0;
	/**
	 * Kept in step with gravity and the anchor's layout direction, but only by setGravity and
	 * setAnchorView; until one of them runs it stays NO_GRAVITY.
	 */
	public int absoluteGravity = Gravity.NO_GRAVITY;
	public int xOffset;
	/**
	 * These flags mark whether the offsets were ever set, so an offset of zero is still applied;
	 * they are used only for popups that have no parent row.
	 */
	public boolean hasXOffset;
	public boolean hasYOffset;
	public int yOffset;
	public final int menuMaxWidth;
	public MenuPresenterCallback callback;

	public CascadingMenuPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
		this.context = context;
		this.anchorView = anchor;
		this.popupStyleAttr = popupStyleAttr;
		this.overflowOnly = overflowOnly;
		forceShowIcon = false;
		dropDownDirection = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 0 : 1;
		Resources res = context.getResources();
		// Popup width cap is the larger of half the screen width and the dimension resource; for
		// example, a 1080 px wide screen and a 320 px resource give max(540, 320) = 540.
		menuMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(AppCompatDimenRes.abc_config_prefDialogWidth));
		// A Handler made with no arguments binds to the looper of the constructing thread, so the
		// constructor must run on a thread with a looper.
		handler = new Handler();
	}

	@Override
	public final void addMenu(MenuBuilder menu) {
		// Registers this presenter with the menu whether the menu is opened now or queued.
		menu.addMenuPresenter(this, context);
		if (isShowing()) {
			showMenu(menu);
		} else {
			pendingMenus.add(menu);
		}
	}

	@Override
	public final boolean flagActionItems() {
		return false;
	}

	@Override
	public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
		// If the submenu already has a popup, focus moves to its list instead of opening a second
		// popup.
		OpenPopup parentInfo;
		for (int i = 0, count = showingMenus.size(); i < count; i++) {
			parentInfo = showingMenus.get(i);
			if (subMenu == parentInfo.menu) {
				parentInfo.popup.listView.requestFocus();
				return true;
			}
		}
		// A submenu with no visible items is not opened, and false is returned.
		if (subMenu.hasVisibleItems()) {
			addMenu(subMenu);
			if (callback != null) {
				callback.onOpenSubMenu(subMenu);
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
		// Stays -1 when the menu has no open popup, in which case nothing is done.
		int menuIndex = -1;
		ArrayList<OpenPopup> menus = showingMenus;
		for (int x = 0, count = menus.size(); x < count; x++) {
			if (menu == menus.get(x).menu) {
				menuIndex = x;
				break;
			}
		}
		if (menuIndex >= 0) {
			int nextIndex = menuIndex + 1;
			if (nextIndex < menus.size()) {
				// Closes the menu one level deeper before this entry is removed, so the inner
				// popups go first.
				menus.get(nextIndex).menu.close(false);
			}
			OpenPopup info = menus.remove(menuIndex);
			MenuBuilder outerMenu = info.menu;
			MenuPopupHelper popup = info.popup;
			PopupWindow window = popup.popupWindow;
			outerMenu.removeMenuPresenter(this);
			// When shouldAnimate is set, the exit transition (API 23+) and the animation style are
			// cleared before dismissing.
			if (shouldAnimate) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					PopupWindowCompatApi23.setExitTransition(window, null);
				}
				window.setAnimationStyle(0);
			}
			popup.dismiss();
			int count = menus.size();
			// The direction falls back to the side recorded by the popup now on top, or to the
			// anchor's layout direction when none remain.
			if (count > 0) {
				dropDownDirection = menus.get(count - 1).position;
			} else {
				dropDownDirection = anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 0 : 1;
			}
			// Last popup gone, so the whole cascade is torn down; attachedView and dismissListener
			// must already be set by show and setOnDismissListener.
			if (count == 0) {
				dismiss();
				if (callback != null) {
					callback.onCloseMenu(menu, true);
				}
				if (treeObserver != null) {
					if (treeObserver.isAlive()) {
						treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
					}
					treeObserver = null;
				}
				attachedView.removeOnAttachStateChangeListener(attachStateListener);
				dismissListener.onDismiss();
			} else if (allMenusAreClosing) {
				menus.get(0).menu.close(false);
			}
		}
	}

	@Override
	public final boolean isShowing() {
		return showingMenus.size() > 0 && showingMenus.get(0).popup.popupWindow.isShowing();
	}

	@Override
	public final void show() {
		// Does nothing while the root popup is showing, so pending menus are only drained once per
		// showing.
		if (!isShowing()) {
			for (MenuBuilder menu : pendingMenus) {
				showMenu(menu);
			}
			pendingMenus.clear();
			attachedView = anchorView;
			if (attachedView != null) {
				// The global layout listener is added only when no observer is held, so a repeated
				// show does not register it twice; the observer itself is fetched again each time.
				boolean addGlobal = treeObserver == null;
				treeObserver = attachedView.getViewTreeObserver();
				if (addGlobal) {
					treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
				}
				attachedView.addOnAttachStateChangeListener(attachStateListener);
			}
		}
	}

	@Override
	public final void dismiss() {
		int count = showingMenus.size();
		if (count > 0) {
			// Loops over a copy, deepest popup first, so changes to showingMenus made while popups
			// dismiss do not upset the loop.
			OpenPopup[] popups = showingMenus.toArray(new OpenPopup[count]);
			for (int i = count - 1; i >= 0; i--) {
				OpenPopup popup = popups[i];
				if (popup.popup.popupWindow.isShowing()) {
					popup.popup.dismiss();
				}
			}
		}
	}

	@Override
	public final void updateMenuView() {
		for (OpenPopup openPopup : showingMenus) {
			// The adapter may be wrapped in a HeaderViewListAdapter once a title header has been
			// added, so the MenuAdapter is unwrapped before it is notified.
			ListAdapter adapter = openPopup.popup.listView.getAdapter();
			((adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter)).notifyDataSetChanged();
		}
	}

	@Override
	public final void setCallback(MenuPresenterCallback cb) {
		callback = cb;
	}

	@Override
	public final MenuListView getListView() {
		final ArrayList<OpenPopup> menus = showingMenus;
		// Returns the deepest popup's list, or null when nothing is open.
		return menus.isEmpty() ? null : menus.get(menus.size() - 1).popup.listView;
	}

	@Override
	public final void setAnchorView(View anchor) {
		if (anchorView != anchor) {
			anchorView = anchor;
			// Absolute gravity depends on the anchor's layout direction, so a new anchor means it
			// has to be worked out again.
			absoluteGravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
		}
	}

	@Override
	public final void setForceShowIcon(boolean forceShow) {
		forceShowIcon = forceShow;
	}

	@Override
	public final void onDismiss() {
		// Finds the shallowest popup whose window is no longer showing and closes its menu, which
		// also closes the menus opened beneath it.
		OpenPopup nextInfo = null;
		ArrayList<OpenPopup> menus = showingMenus;
		for (int i = 0, count = menus.size(); i < count; i++) {
			OpenPopup info = menus.get(i);
			if (!info.popup.popupWindow.isShowing()) {
				nextInfo = info;
				break;
			}
		}
		if (nextInfo != null) {
			nextInfo.menu.close(false);
		}
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// Releasing the MENU key dismisses every popup; any other key is left unhandled.
		if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
			dismiss();
			return true;
		}
		return false;
	}

	@Override
	public final void setGravity(int gravity) {
		if (this.gravity != gravity) {
			this.gravity = gravity;
			absoluteGravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
		}
	}

	@Override
	public final void setHorizontalOffset(int offset) {
		// Applied only to popups that are not positioned against a parent row.
		hasXOffset = true;
		xOffset = offset;
	}

	@Override
	public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		dismissListener = listener;
	}

	@Override
	public final void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}


	@Override
	public final void setVerticalOffset(int offset) {
		hasYOffset = true;
		yOffset = offset;
	}

	/**
	 * Builds an adapter and a sized popup for the menu, positions it against its parent row when
	 * one is open and visible, pushes it onto the stack and shows it.
	 */
	public final void showMenu(MenuBuilder menu) {
		final Context context = this.context;
		final LayoutInflater inflater = LayoutInflater.from(context);
		final MenuAdapter adapter = new MenuAdapter(menu, inflater, overflowOnly, ITEM_LAYOUT);
		// The root popup shows icons when forced; a submenu keeps icon spacing only if one of its
		// visible items has an icon; otherwise the adapter's default stands.
		if (!isShowing() && forceShowIcon) {
			adapter.forceShowIcon = true;
		} else if (isShowing()) {
			// keep icon spacing when any visible item has an icon
			boolean preserveIconSpacing = false;
			for (int i = 0, count = menu.items.size(); i < count; i++) {
				MenuItem item = menu.getItem(i);
				if (item.isVisible() && item.getIcon() != null) {
					preserveIconSpacing = true;
					break;
				}
			}
			adapter.forceShowIcon = preserveIconSpacing;
		}
		// Width comes from measuring the items, capped at menuMaxWidth.
		final int measuredWidth = MenuPopupBase.measureIndividualMenuWidth(adapter, context, menuMaxWidth);
		final MenuPopupWindow popup = new MenuPopupWindow(context, null, popupStyleAttr, 0);
		final PopupWindow window = popup.popupWindow;
		popup.hoverListener = itemHoverListener;
		popup.itemClickListener = this;
		window.setOnDismissListener(this);
		popup.anchorView = anchorView;
		popup.dropDownGravity = absoluteGravity;
		popup.modal = true;
		window.setFocusable(true);
		window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
		popup.setAdapter(adapter);
		popup.setContentWidth(measuredWidth);
		popup.dropDownGravity = absoluteGravity;
		int x;
		int count;
		ArrayList<OpenPopup> menus;
		final OpenPopup parentInfo;
		// Use the correct anchor view and calculate the best offsets to align submenu top with the origin (clicked) menu item
		menus = showingMenus;
		View parentView;
		// The parent is always the top of the stack; its items are searched for the one whose
		// submenu is this menu.
		if (menus.size() > 0) {
			parentInfo = menus.get(menus.size() - 1);
			final MenuBuilder parentMenu = parentInfo.menu;
			MenuItem parentMenuItem = null;
			for (x = 0, count = parentMenu.items.size(); x < count; x++) {
				MenuItem item = parentMenu.getItem(x);
				if (item.hasSubMenu() && menu == item.getSubMenu()) {
					parentMenuItem = item;
					break;
				}
			}
			if (parentMenuItem == null) {
				parentView = null;
			} else {
				final MenuListView listView = parentInfo.popup.listView;
				ListAdapter listAdapter = listView.getAdapter();
				int headersCount = 0;
				MenuAdapter menuAdapter;
				if (listAdapter instanceof HeaderViewListAdapter) {
					HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
					headersCount = headerAdapter.getHeadersCount();
					menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
				} else {
					menuAdapter = (MenuAdapter) listAdapter;
				}
				int itemPosition = -1;
				for (int i = 0, count2 = menuAdapter.getCount(); i < count2; i++) {
					if (parentMenuItem == menuAdapter.getItem(i)) {
						itemPosition = i;
						break;
					}
				}
				if (itemPosition != -1) {
					// Turns the adapter position into a child index: for example, item 5 with one
					// header and the first visible position 3 gives 5 + 1 - 3 = 3. A row scrolled
					// out of view gives no parent view, and the submenu is placed like a root
					// popup.
					int selectedPosition = itemPosition + headersCount - listView.getFirstVisiblePosition();
					if (selectedPosition >= 0 && selectedPosition < listView.getChildCount()) {
						parentView = listView.getChildAt(selectedPosition);
					} else {
						parentView = null;
					}
				} else {
					parentView = null;
				}
			}
		} else {
			parentInfo = null;
			parentView = null;
		}
		if (parentView != null) {
			// Make the submenu popup non-touch-modal and clear its enter transition.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
				Method method = MenuPopupWindow.setTouchModalMethod;
				if (method != null) {
					try {
						MenuPopupWindow.setTouchModalMethod.invoke(window, Boolean.FALSE);
					} catch (Exception e) {
					}
				}
			} else {
				PopupWindowCompatApi29.setTouchModal(window, false);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				PopupWindowCompatApi23.setEnterTransition(window, null);
			}
			int[] parentLocation = new int[2];
			MenuListView parentListView = menus.get(menus.size() - 1).popup.listView;
			parentListView.getLocationOnScreen(parentLocation);
			final Rect displayFrame = new Rect();
			attachedView.getWindowVisibleDisplayFrame(displayFrame);
			// Going right, the popup stays on the right only if the parent's left edge plus the
			// parent's width plus this width fits the display: 600 + 300 + 400 = 1300 > 1080 flips
			// it left. Going left, it flips right only when it would cross x = 0: 100 - 400 < 0.
			final boolean showOnRight = dropDownDirection == 1 ?
					parentLocation[0] + parentListView.getWidth() + measuredWidth <= displayFrame.right
					: parentLocation[0] - measuredWidth < 0;
			dropDownDirection = showOnRight ? 1 : 0;
			int parentOffsetX, parentOffsetY;
			// From API 26 the parent row is the anchor, so offsets start at zero; earlier versions
			// measure the row against the original anchor, using the right edges when gravity is
			// right.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				popup.anchorView = parentView;
				parentOffsetX = 0;
				parentOffsetY = 0;
			} else {
				final int[] anchorScreenLocation = new int[2];
				anchorView.getLocationOnScreen(anchorScreenLocation);
				final int[] parentViewScreenLocation = new int[2];
				parentView.getLocationOnScreen(parentViewScreenLocation);
				if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
					anchorScreenLocation[0] += anchorView.getWidth();
					parentViewScreenLocation[0] += parentView.getWidth();
				}
				parentOffsetX = parentViewScreenLocation[0] - anchorScreenLocation[0];
				parentOffsetY = parentViewScreenLocation[1] - anchorScreenLocation[1];
			}
			// With right gravity, offsets are measured from right edges, so going right adds this
			// popup's width and going left subtracts the row's width; otherwise, from left edges,
			// going right adds the row's width (300 puts this popup's left edge at the row's right
			// edge) and going left subtracts this popup's width.
			if ((absoluteGravity & Gravity.RIGHT) == Gravity.RIGHT) {
				if (showOnRight) {
					parentOffsetX += measuredWidth;
				} else {
					parentOffsetX -= parentView.getWidth();
				}
			} else if (showOnRight) {
				parentOffsetX += parentView.getWidth();
			} else {
				parentOffsetX -= measuredWidth;
			}
			popup.horizontalOffset = parentOffsetX;
			popup.overlapAnchorSet = true;
			// Overlapping the anchor lets parentOffsetY line up the submenu top with the clicked row.
			popup.overlapAnchor = true;
			popup.setVerticalOffset(parentOffsetY);
		} else {
			// A root popup uses the configured offsets and a copy of the base's popupBounds as its
			// epicenter.
			if (hasXOffset) {
				popup.horizontalOffset = xOffset;
			}
			if (hasYOffset) {
				popup.setVerticalOffset(yOffset);
			}
			final Rect epicenterBounds = popupBounds;
			popup.epicenterBounds = epicenterBounds != null ? new Rect(epicenterBounds) : null;
		}
		// Pushed before show, so isShowing and later submenu lookups already see this popup.
		menus.add(new OpenPopup(popup, menu, dropDownDirection));
		popup.show();
		final MenuListView newListView = popup.listView;
		newListView.setOnKeyListener(this);
		// A title header is added only to the root popup, when showTitle is set and the menu has a
		// header title; show is called a second time after the header is added.
		if (parentInfo == null && showTitle && menu.headerTitle != null) {
			FrameLayout titleItemView = (FrameLayout) inflater.inflate(AppCompatLayoutRes.abc_popup_menu_header_item_layout, newListView, false);
			final TextView title = titleItemView.findViewById(android.R.id.title);
			titleItemView.setEnabled(false);
			title.setText(menu.headerTitle);
			newListView.addHeaderView(titleItemView, null, false);
			popup.show();
		}
	}
}
