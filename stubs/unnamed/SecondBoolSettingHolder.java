// Stands in for one of the measurement library's flag-set holders, holding a SecondBoolSettingFlagsImpl.
package unnamed;

public final class SecondBoolSettingHolder extends FeatureHolder {
    public static final SecondBoolSettingHolder INSTANCE = new SecondBoolSettingHolder();

    private SecondBoolSettingHolder() {
        super(new SecondBoolSettingFlagsImpl());
    }
}
