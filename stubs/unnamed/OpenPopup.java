// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (private): one open level of a cascading menu, with
// its popup window, its menu and the side (1 right, 0 left) it opened on.
package unnamed;

public final class OpenPopup {
    public final MenuPopupWindow popup;
    public final MenuBuilder menu;
    public final int position;

    public OpenPopup(MenuPopupWindow popup, MenuBuilder menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}
