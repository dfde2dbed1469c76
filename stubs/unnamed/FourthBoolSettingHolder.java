// Stands in for one of the measurement library's flag-set holders, holding a FourthBoolSettingFlagsImpl.
package unnamed;

public final class FourthBoolSettingHolder extends FeatureHolder {
    public static final FourthBoolSettingHolder INSTANCE = new FourthBoolSettingHolder();

    private FourthBoolSettingHolder() {
        super(new FourthBoolSettingFlagsImpl());
    }
}
