// Stands in for appcompat's DropDownListView (package-private): the list inside a menu popup. While a hover is being
// resolved (resolveHoverRunnable set), drawable-state changes wait for it.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class MenuListView extends ListView {
    public Runnable resolveHoverRunnable;

    public MenuListView(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        setCacheColorHint(0);
    }

    @Override
    public void drawableStateChanged() {
        if (resolveHoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
