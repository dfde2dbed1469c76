package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect decorInsets = new Rect();

    public RecyclerView.ViewHolder viewHolder;

    /**
     * The decor insets start dirty and no invalidate is pending.
     */
    public boolean insetsDirty = true;
    public boolean pendingInvalidate = false;

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ExtendedLayoutParams p) {
        // The cast selects the LayoutParams overload, so only width and height are copied.
        // Margins, decor insets, view holder and the two flags keep their defaults.
        super((ViewGroup.LayoutParams) p);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
