/*
 * Drawable constant state whose behavior depends on a kind code. Kind 0 forwards to a wrapped
 * ConstantState and wraps each new drawable; kind 1 hands back one shared drawable; other kinds
 * build a StateDrawable around this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final int kind;
    public final Object wrapped;

    public WrappedConstantState(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    public WrappedConstantState(SharedDrawable wrapped) {
        this.kind = 1;
        this.wrapped = wrapped;
    }

    @Override
    public boolean canApplyTheme() {
        // Only kind 0 asks the wrapped state. Other kinds use the platform default.
        if (this.kind != 0) {
            return super.canApplyTheme();
        }
        return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        // Every kind other than 0 reports no changing configurations.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return 0;
            }
            return 0;
        }
        return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return new StateDrawable(this);
            }
            // Kind 1 returns the same SharedDrawable instance on every call, so all callers share
            // its state.
            return (SharedDrawable) this.wrapped;
        }
        WrapperDrawable wrapper = new WrapperDrawable(null, 0);
        wrapper.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable();
        // Setting the delegate's callback to wrapper.callback routes the inner drawable's redraw
        // and scheduling requests there.
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        int kind = this.kind;
        if (kind == 0) {
            WrapperDrawable wrapper = new WrapperDrawable(null, 0);
            wrapper.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(res);
            wrapper.delegate.setCallback(wrapper.callback);
            return wrapper;
        } else if (kind != 2) {
            // Kind 1 and codes above 2 take the platform default, which calls newDrawable(); that
            // yields the shared instance for kind 1 and a StateDrawable otherwise.
            return super.newDrawable(res);
        } else {
            return new StateDrawable(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        if (this.kind != 0) {
            // Non-zero kinds take the platform path for the themed call.
            return super.newDrawable(res, theme);
        }
        WrapperDrawable wrapper = new WrapperDrawable(null, 0);
        wrapper.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(res, theme);
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
    }
}
