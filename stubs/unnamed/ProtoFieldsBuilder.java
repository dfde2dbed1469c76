// Stands in for the generated builder of ProtoFieldsMessage.
package unnamed;

public final class ProtoFieldsBuilder extends GeneratedMessageLiteBuilder {
    public ProtoFieldsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
