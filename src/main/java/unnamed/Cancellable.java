package unnamed;

/**
 * A subscription or resource that can be cancelled.
 */
public interface Cancellable extends Disposable {

    /**
     * Parent job that this cancellable reports.
     */
    ParentJob getParent();

    /**
     * Cancels with the given cause.
     */
    boolean cancel(Throwable cause);
}
