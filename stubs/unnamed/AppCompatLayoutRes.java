// Stands in for the part of appcompat's generated R.layout that the menu popups read.
package unnamed;

import androidx.appcompat.R;

public final class AppCompatLayoutRes {
    public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
}
