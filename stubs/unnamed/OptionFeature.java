// Stands in for one of the measurement library's flag-set holders, holding a OptionFlags.
package unnamed;

public final class OptionFeature extends FeatureHolder {
    public static final OptionFeature instance = new OptionFeature();

    private OptionFeature() {
        super(new OptionFlags());
    }
}
