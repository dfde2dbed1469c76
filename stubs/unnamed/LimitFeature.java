// Stands in for one of the measurement library's flag-set holders, holding a LimitFlags.
package unnamed;

public final class LimitFeature extends FeatureHolder {
    public static final LimitFeature instance = new LimitFeature();

    private LimitFeature() {
        super(new LimitFlags());
    }
}
