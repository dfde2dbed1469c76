/*
 * Plays an AnimationDrawable by animating its "currentIndex" property with an ObjectAnimator, so
 * animator time sets which frame is shown. The constructor copies each frame's duration into a
 * FrameInterpolator in play order and sets their sum as the animator's duration. The start, cancel
 * and reverse methods pass straight to that animator, and canReverse reports the flag given at
 * construction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationDrawableAnimator extends AnimatorBase {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public AnimationDrawableAnimator(AnimationDrawable animationDrawable, boolean reversed, boolean reversible) {
        int frameCount = animationDrawable.getNumberOfFrames();
        // With reversed set, frames run from last to first. For 3 frames the index goes 2 to 0 instead of
        // 0 to 2.
        int first = reversed ? frameCount - 1 : 0;
        int last = reversed ? 0 : frameCount - 1;
        FrameInterpolator frameTimeInterpolator = new FrameInterpolator();
        frameTimeInterpolator.frameCount = animationDrawable.getNumberOfFrames();
        int[] currentDurations = frameTimeInterpolator.durations;
        // An existing durations array is reused when it already has at least frameCount slots;
        // otherwise a new array of exactly frameCount slots replaces it.
        if (currentDurations == null || currentDurations.length < frameTimeInterpolator.frameCount) {
            frameTimeInterpolator.durations = new int[frameTimeInterpolator.frameCount];
        }
        int[] durations = frameTimeInterpolator.durations;
        int totalDuration = 0;
        for (int i = 0; i < frameTimeInterpolator.frameCount; i++) {
            // When reversed, slot i holds the duration of drawable frame frameCount-1-i, so
            // durations follow play order: frames of 100, 200 and 300 ms give the array 300, 200,
            // 100 and a total of 600.
            totalDuration += durations[i] = animationDrawable.getDuration(reversed ? frameTimeInterpolator.frameCount - i - 1 : i);
        }
        frameTimeInterpolator.totalDuration = totalDuration;
        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{first, last});
        // With auto-cancel on, starting this animator cancels any other running ObjectAnimator
        // with the same target and property, so two of these on one drawable do not fight over
        // currentIndex.
        animator.setAutoCancel(true);
        animator.setDuration(frameTimeInterpolator.totalDuration);
        animator.setInterpolator(frameTimeInterpolator);
        // reversible only answers canReverse. reverse() always works on the animator.
        this.reversible = reversible;
        this.animator = animator;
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
