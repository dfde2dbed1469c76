// Stands in for the drawable that the last kind of WrappedConstantState builds (not identified in the libraries;
// material's RippleDrawableCompat is the likely one): a new drawable of that state, drawing the state's wrapped
// drawable when it holds one.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class StateDrawable extends Drawable {
    public final WrappedConstantState state;

    public StateDrawable(WrappedConstantState state) {
        this.state = state;
    }

    public Drawable wrapped() {
        return state.wrapped instanceof Drawable ? (Drawable) state.wrapped : null;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = wrapped();
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Drawable drawable = wrapped();
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        Drawable drawable = wrapped();
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = wrapped();
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        Drawable drawable = wrapped();
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
