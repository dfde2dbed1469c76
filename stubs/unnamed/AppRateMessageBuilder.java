// Stands in for the generated builder of AppRateMessage.
package unnamed;

public final class AppRateMessageBuilder extends GeneratedMessageLiteBuilder {
    public AppRateMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
