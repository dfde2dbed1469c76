package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Plays an AnimationDrawable's frames by animating its currentIndex, optionally from last to
 * first.
 */
public final class AnimationDrawableAnimator extends AnimatorBase {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public AnimationDrawableAnimator(AnimationDrawable animationDrawable, boolean z, boolean z2) {
        int frameCount = animationDrawable.getNumberOfFrames();
        // With z set, frames run from last to first. For 3 frames the index goes 2 to 0 instead of
        // 0 to 2.
        int first = z ? frameCount - 1 : 0;
        int last = z ? 0 : frameCount - 1;
        FrameInterpolator frameTimeInterpolator = new FrameInterpolator();
        frameTimeInterpolator.frameCount = animationDrawable.getNumberOfFrames();
        int[] iArr = frameTimeInterpolator.durations;
        // Reuses the durations array when it is big enough, and reallocates only when it is too
        // short.
        if (iArr == null || iArr.length < frameTimeInterpolator.frameCount) {
            frameTimeInterpolator.durations = new int[frameTimeInterpolator.frameCount];
        }
        int[] durations = frameTimeInterpolator.durations;
        int totalDuration = 0;
        for (int i = 0; i < frameTimeInterpolator.frameCount; i++) {
            int i2 = frameTimeInterpolator.frameCount;
            // Durations are stored in playback order. Reversed frames of 100, 50, 60 ms give [60,
            // 50, 100], and 210 ms in total either way.
            totalDuration += durations[i] = animationDrawable.getDuration(z ? i2 - i - 1 : i);
        }
        frameTimeInterpolator.totalDuration = totalDuration;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{first, last});
        // Starting cancels any other ObjectAnimator on the same drawable and property.
        ofInt.setAutoCancel(true);
        ofInt.setDuration(frameTimeInterpolator.totalDuration);
        ofInt.setInterpolator(frameTimeInterpolator);
        // z2 only answers canReverse. reverse() always works on the animator.
        this.reversible = z2;
        this.animator = ofInt;
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void cancel() {
        this.animator.cancel();
    }

    @Override
    public final boolean canReverse() {
        return this.reversible;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }
}
