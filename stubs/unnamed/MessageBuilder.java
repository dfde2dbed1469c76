// Stands in for the generated builder of AppRateMessage.
package unnamed;

public final class MessageBuilder extends ControllerBase {
    public MessageBuilder(ControllerHost defaultInstance) {
        super(defaultInstance);
    }
}
