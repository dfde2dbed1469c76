package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a list to a position; posted to the list so it runs after the current layout pass. */
public final class ScrollToItem implements Runnable {
    public final int position;
    public final int kind;
    public final View list;

    public ScrollToItem(int position, int kind, View list) {
        this.position = position;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void run() {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else if (list instanceof ListView) {
            ((ListView) list).setSelection(position);
        }
    }
}
