// Stands in for androidx.core's package-private AutoScrollHelper.ClampedScroller: the ramp-up and ramp-down timing of an auto-scroll.
package unnamed;

public class ClampedScroller {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;

    /** The ramp value at the given time: up to 0.5 while starting, then on to 1 once stopped. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5F * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        int effectiveRampDown = Math.max(1, Math.min(rampDownDuration, (int) (stopTime - startTime)));
        return (1.0F - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) effectiveRampDown);
    }

    private static float clamp(float value) {
        return value < 0.0F ? 0.0F : Math.min(value, 1.0F);
    }
}
