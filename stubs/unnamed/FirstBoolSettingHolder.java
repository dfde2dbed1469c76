// Stands in for one of the measurement library's flag-set holders, holding a FirstBoolSettingFlagsImpl.
package unnamed;

public final class FirstBoolSettingHolder extends FeatureHolder {
    public static final FirstBoolSettingHolder INSTANCE = new FirstBoolSettingHolder();

    private FirstBoolSettingHolder() {
        super(new FirstBoolSettingFlagsImpl());
    }
}
