// Stands in for appcompat's package-private DropDownListView: the list of a popup menu, whose drawable state waits while a hover change is being resolved.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class MenuListView extends ListView {
    public Runnable resolveHoverRunnable;

    public MenuListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (resolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
