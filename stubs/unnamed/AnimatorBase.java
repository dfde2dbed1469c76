// Stands in for appcompat-resources' AnimatedStateListDrawableCompat.Transition (private): one running drawable transition.
package unnamed;

public abstract class AnimatorBase {
    public abstract void start();

    public abstract void cancel();

    public boolean canReverse() {
        return false;
    }

    public void reverse() {
    }
}
