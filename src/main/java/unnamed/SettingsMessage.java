/*
 * A protobuf-lite message with a repeated items list and an optional SettingsOptions field. Its
 * default instance is created and registered when the class loads.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ProtobufList items;
    private SettingsOptions options;

    public SettingsMessage() {
        this.items = ArrayBackedList.EMPTY;
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }

    @Override
    public final Object invokeMethod(int method) {
        // Dispatches on method minus one: 1 returns the initialized flag, 3 the schema info, 4 a
        // new message, 5 a builder over the default, and 6 the default. Other values, including 2,
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsItem.class, ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final SettingsOptions getOptions() {
        SettingsOptions value = this.options;
        // An unset options field reads as the SettingsOptions default instance, so this never
        // returns null.
        if (value == null) {
            value = SettingsOptions.getDefaultInstance();
        }

        return value;
    }
}
