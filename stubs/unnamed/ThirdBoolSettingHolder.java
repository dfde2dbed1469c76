// Stands in for one of the measurement library's flag-set holders, holding a ThirdBoolSettingFlagsImpl.
package unnamed;

public final class ThirdBoolSettingHolder extends FeatureHolder {
    public static final ThirdBoolSettingHolder INSTANCE = new ThirdBoolSettingHolder();

    private ThirdBoolSettingHolder() {
        super(new ThirdBoolSettingFlagsImpl());
    }
}
