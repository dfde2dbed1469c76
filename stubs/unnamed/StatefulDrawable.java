// Stands in for appcompat's DrawableContainerCompat as its fade runnable calls it: update(schedule) steps the current drawable's enter fade (package-private animate(boolean) there).
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.os.SystemClock;

public class StatefulDrawable extends DrawableContainer {
    public long enterAnimationEnd;
    public int enterFadeDuration = 1;
    private final Runnable fadeStep = new DeferredTask(7, this);

    /**
     * Only the entering drawable is faded here; appcompat's animate also fades out the previously
     * shown drawable and keeps rescheduling while either fade runs.
     */
    public void update(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        boolean animating = false;
        Drawable current = getCurrent();
        if (current != null && enterAnimationEnd != 0L) {
            if (enterAnimationEnd <= now) {
                current.setAlpha(getAlpha());
                enterAnimationEnd = 0L;
            } else {
                int faded = (int) ((enterAnimationEnd - now) * 255 / enterFadeDuration);
                current.setAlpha((255 - faded) * getAlpha() / 255);
                animating = true;
            }
        } else {
            enterAnimationEnd = 0L;
        }
        if (schedule && animating) {
            scheduleSelf(fadeStep, now + 1000 / 60);
        }
    }
}
