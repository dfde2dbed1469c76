/*
 * Holds an ActionBarContainer but paints nothing: draw, getOutline, setAlpha and setColorFilter
 * are all empty, and getOpacity reports 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Stored at construction; no method of this class reads it.
     */
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    public final void draw(Canvas canvas) {
    }

    public final void getOutline(Outline outline) {
    }

    public final int getOpacity() {
        return 0;
    }

    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
