/*
 * Supplies a PointF for a given integer, as each implementer defines.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    public PointF getPoint(int num);
}
