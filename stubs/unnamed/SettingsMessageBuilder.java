// Stands in for the generated builder of SettingsMessage.
package unnamed;

public final class SettingsMessageBuilder extends ControllerBase {
    public SettingsMessageBuilder(ControllerHost defaultInstance) {
        super(defaultInstance);
    }
}
