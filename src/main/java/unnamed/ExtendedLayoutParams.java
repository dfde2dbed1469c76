package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect insetsRect = new Rect();

    public RecyclerView.ViewHolder behavior;

    /**
     * By default the params attach at the top, not the bottom.
     */
    public boolean topAttached = true;
    public boolean bottomAttached = false;

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ExtendedLayoutParams p) {
        // The cast selects the LayoutParams overload, so only width and height are copied.
        // Margins, insets, behavior and the attach flags keep their defaults.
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
