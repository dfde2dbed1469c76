package unnamed;

public final class IntFieldBuilder extends ControllerBase
{
    public final void setValue(int value) {
        this.ensureMutable();
        ((IntFieldMessage)this.instance).setIntField(value);
    }

    public IntFieldBuilder(ControllerHost message) {
        super(message);
    }
}
