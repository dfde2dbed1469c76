// Stands in for the colour picker library's colour view (QuadFlask colour picker, not served), as its hex field's
// text watcher uses it: a view that shows the colour last set.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class ColorPanelView extends View {
    public int color;
    public boolean updateText;

    public ColorPanelView(Context context) {
        super(context);
    }

    /** updateText tells whether a hex text field showing the colour should follow; none is kept here. */
    public void setColor(int color, boolean updateText) {
        this.color = color;
        this.updateText = updateText;
    }

    /** Redraws the view in the colour last set. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }
}
