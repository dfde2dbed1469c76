package unnamed;

public final class ThrowingFailureHandler extends BaseFailureHandler {
    @Override
    public final boolean onFailure(Throwable failure) {
        // Throwing null raises a NullPointerException, so every failure propagates.
        throw null;
    }
}
