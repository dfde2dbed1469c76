package unnamed;

public final class ThrowingFailureHandler extends BaseFailureHandler {
    @Override
    public final boolean onFailure(Throwable failure) {
        // Every failure propagates as it is; a checked one is wrapped.
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
    }
}
