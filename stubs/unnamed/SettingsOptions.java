// Stands in for the generated message of SettingsMessage's options field.
package unnamed;

public final class SettingsOptions extends GeneratedMessageLite {
    private static final SettingsOptions DEFAULT_INSTANCE = new SettingsOptions();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsOptions.class, DEFAULT_INSTANCE);
    }

    public static SettingsOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
