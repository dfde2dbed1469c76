// Stands in for one of the measurement library's flag-set holders, holding a ModeFlags.
package unnamed;

public final class ModeFeature extends FeatureHolder {
    public static final ModeFeature instance = new ModeFeature();

    private ModeFeature() {
        super(new ModeFlags());
    }
}
