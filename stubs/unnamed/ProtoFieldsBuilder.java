// Stands in for the generated builder of ProtoFieldsMessage.
package unnamed;

public final class ProtoFieldsBuilder extends ControllerBase {
    public ProtoFieldsBuilder(ControllerHost defaultInstance) {
        super(defaultInstance);
    }
}
