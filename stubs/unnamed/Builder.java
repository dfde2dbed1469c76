// Stands in for the generated builder of ProtoMessage.
package unnamed;

public final class Builder extends ControllerBase {
    public Builder(ControllerHost defaultInstance) {
        super(defaultInstance);
    }
}
