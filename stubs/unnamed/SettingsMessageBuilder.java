// Stands in for the generated builder of SettingsMessage.
package unnamed;

public final class SettingsMessageBuilder extends GeneratedMessageLiteBuilder {
    public SettingsMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
