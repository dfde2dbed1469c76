// Stands in for androidx.core ViewCompat's private static map of each view's property animator, which the inlined postOnAnimation read.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ViewSupport {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap;

    private ViewSupport() {
    }
}
