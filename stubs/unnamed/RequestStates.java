// Stands in for Glide's RequestCoordinator.RequestState, whose isComplete() is package-private; R8 made its values the ints 1 to 5.
package unnamed;

public final class RequestStates {
    public static final int RUNNING = 1;
    public static final int PAUSED = 2;
    public static final int CLEARED = 3;
    public static final int SUCCESS = 4;
    public static final int FAILED = 5;

    public static boolean isComplete(int state) {
        return state == SUCCESS || state == FAILED;
    }
}
