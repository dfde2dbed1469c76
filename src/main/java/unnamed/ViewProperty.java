/*
 * A float property that reads and writes one View transform chosen by mode: 0 alpha, 1 scaleX, 2
 * scaleY, 3 rotation, 4 rotationX, and any other value rotationY. The target is cast to View, so a
 * non-View object throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends FloatProperty {

    public final int mode;

    public ViewProperty(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getValue(PropertyTarget object) {
        switch (mode) {
            case 0: return ((View) object).getAlpha();
            case 1: return ((View) object).getScaleX();
            case 2: return ((View) object).getScaleY();
            case 3: return ((View) object).getRotation();
            case 4: return ((View) object).getRotationX();
            default: return ((View) object).getRotationY();
        }
    }

    @Override
    public final void setValue(PropertyTarget object, float value) {
        // Uses the same mode mapping as getValue, so reads and writes always touch the same View
        // property.
        switch (mode) {
            case 0: ((View) object).setAlpha(value); break;
            case 1: ((View) object).setScaleX(value); break;
            case 2: ((View) object).setScaleY(value); break;
            case 3: ((View) object).setRotation(value); break;
            case 4: ((View) object).setRotationX(value); break;
            default: ((View) object).setRotationY(value);
        }
    }
}
