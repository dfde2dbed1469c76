// Stands in for appcompat's MenuPresenter.Callback (for this package's MenuBuilder): told when a presenter opens a
// submenu or closes a menu.
package unnamed;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
