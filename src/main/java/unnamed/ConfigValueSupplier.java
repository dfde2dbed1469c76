/*
 * Supplies one configuration value chosen by a type code fixed at construction, and exposes six
 * shared instances. Each get first calls get on the matching feature instance and then reads that
 * flag's value. Codes 0, 2, 3 and any unknown code return a Boolean, code 1 returns an Integer and
 * code 4 returns a Long.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueProvider
{
    public static final ConfigValueSupplier toggleEnabled = new ConfigValueSupplier(0);
    public static final ConfigValueSupplier intLimit = new ConfigValueSupplier(1);
    public static final ConfigValueSupplier switchEnabled = new ConfigValueSupplier(2);
    public static final ConfigValueSupplier optionEnabled = new ConfigValueSupplier(3);
    public static final ConfigValueSupplier longLimit = new ConfigValueSupplier(4);
    public static final ConfigValueSupplier modeEnabled = new ConfigValueSupplier(5);
    public final int type;

    public ConfigValueSupplier(int type) { this.type = type; }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public Object get()
    {
        switch (this.type) {
            case 0: {
                ToggleFeature.instance.get();
                return (Boolean) ToggleFlags.enabled.value();
            }
            case 1: {
                LimitFeature.instance.get();
                // The Long value is narrowed to int, so values above Integer.MAX_VALUE wrap. For
                // example, 4294967297 becomes 1.
                return (int) ((Long) LimitFlags.intLimit.value()).longValue();
            }
            case 2: {
                SwitchFeature.instance.get();
                return (Boolean) SwitchFlags.enabled.value();
            }
            case 3: {
                OptionFeature.instance.get();
                return (Boolean) OptionFlags.enabled.value();
            }
            case 4: {
                LimitFeature.instance.get();
                return (Long) LimitFlags.longLimit.value();
            }
            // Every code outside 0 to 4 ends up here, so modeEnabled (5) and unknown codes both
            // read the mode flag.
            default: {
                ModeFeature.instance.get();
                boolean enabled = (Boolean) ModeFlags.enabled.value();
                return new Boolean(enabled);
            }
        }
    }
}
