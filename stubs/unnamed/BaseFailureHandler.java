// Stands in for the library failure handler that ThrowingFailureHandler extends: true when it handled the failure.
package unnamed;

public abstract class BaseFailureHandler {
    public abstract boolean onFailure(Throwable failure);
}
