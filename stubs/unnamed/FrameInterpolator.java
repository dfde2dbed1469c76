// Stands in for appcompat-resources' AnimatedStateListDrawableCompat.FrameInterpolator (private): maps time to frame
// positions so that each frame of an AnimationDrawable keeps its own duration.
package unnamed;

import android.animation.TimeInterpolator;

public final class FrameInterpolator implements TimeInterpolator {
    public int[] durations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int remaining = (int) (input * totalDuration + 0.5f);
        int i = 0;
        while (i < frameCount && remaining >= durations[i]) {
            remaining -= durations[i];
            i++;
        }
        float frameElapsed = i < frameCount ? remaining / (float) totalDuration : 0;
        return i / (float) frameCount + frameElapsed;
    }
}
