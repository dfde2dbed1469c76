// Stands in for one of the measurement library's flag-set holders, holding a SwitchFlags.
package unnamed;

public final class SwitchFeature extends FeatureHolder {
    public static final SwitchFeature instance = new SwitchFeature();

    private SwitchFeature() {
        super(new SwitchFlags());
    }
}
