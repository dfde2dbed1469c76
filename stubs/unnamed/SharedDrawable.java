// Stands in for material's floating action button BorderDrawable (package-private) as its constant state sees it: a
// drawable whose constant state hands out the drawable itself.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SharedDrawable extends Drawable {
    public final WrappedConstantState state = new WrappedConstantState(this);

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
