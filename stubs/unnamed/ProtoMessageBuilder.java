// Stands in for the generated builder of ProtoMessage.
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageLiteBuilder {
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
