// Stands in for one of the measurement library's flag-set holders, holding a IntSettingFlagsImpl.
package unnamed;

public final class IntSettingHolder extends FeatureHolder {
    public static final IntSettingHolder INSTANCE = new IntSettingHolder();

    private IntSettingHolder() {
        super(new IntSettingFlagsImpl());
    }
}
