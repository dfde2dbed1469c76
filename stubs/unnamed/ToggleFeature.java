// Stands in for one of the measurement library's flag-set holders, holding a ToggleFlags.
package unnamed;

public final class ToggleFeature extends FeatureHolder {
    public static final ToggleFeature instance = new ToggleFeature();

    private ToggleFeature() {
        super(new ToggleFlags());
    }
}
