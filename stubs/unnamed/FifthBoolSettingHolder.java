// Stands in for one of the measurement library's flag-set holders, holding a FifthBoolSettingFlagsImpl.
package unnamed;

public final class FifthBoolSettingHolder extends FeatureHolder {
    public static final FifthBoolSettingHolder INSTANCE = new FifthBoolSettingHolder();

    private FifthBoolSettingHolder() {
        super(new FifthBoolSettingFlagsImpl());
    }
}
