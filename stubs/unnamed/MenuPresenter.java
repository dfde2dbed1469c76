// Stands in for appcompat's MenuPresenter (its methods are named differently there): shows a MenuBuilder and hears of
// its submenus and closing.
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    void initMenuPresenter(Context context, MenuBuilder menu);

    void updateMenuView();

    void setCallback(MenuPresenterCallback callback);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean onExpandRequested(MenuItemEntry item);

    boolean onCollapseRequested(MenuItemEntry item);
}
