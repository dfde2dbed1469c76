package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements ValueProvider
{
    public static final ConfigValueSupplier booleanZero = new ConfigValueSupplier(0);
    public static final ConfigValueSupplier intOne = new ConfigValueSupplier(1);
    public static final ConfigValueSupplier booleanTwo = new ConfigValueSupplier(2);
    public static final ConfigValueSupplier booleanThree = new ConfigValueSupplier(3);
    public static final ConfigValueSupplier longFour = new ConfigValueSupplier(4);
    public static final ConfigValueSupplier booleanFive = new ConfigValueSupplier(5);
    public final int type;

    public ConfigValueSupplier(int type) { this.type = type; }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public Object get()
    {
        switch (this.type) {
            case 0: {
                List flags = FlagRegistry.flags;
                ToggleFeatureImpl feature = (ToggleFeatureImpl) ToggleFeature.instance.supplier.value;
                Boolean value = (Boolean) ToggleFlags.enabled.value();
                return value;
            }
            case 1: {
                List flags = FlagRegistry.flags;
                LimitFeature.instance.get();
                return (int) ((Long) LimitFlags.intLimit.value()).longValue();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                SwitchFeature.instance.get();
                Boolean value = (Boolean) SwitchFlags.enabled.value();
                return value;
            }
            case 3: {
                List flags = FlagRegistry.flags;
                OptionFeatureImpl feature = (OptionFeatureImpl) OptionFeature.instance.supplier.value;
                Boolean value = (Boolean) OptionFlags.enabled.value();
                return value;
            }
            case 4: {
                List flags = FlagRegistry.flags;
                LimitFeature.instance.get();
                Long value = (Long) LimitFlags.longLimit.value();
                return value;
            }
            default: {
                ModeFeatureImpl feature = (ModeFeatureImpl) ModeFeature.instance.supplier.value;
                boolean enabled = (Boolean) ModeFlags.enabled.value();
                return new Boolean(enabled);
            }
        }
    }
}
