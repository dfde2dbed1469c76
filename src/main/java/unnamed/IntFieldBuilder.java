/*
 * Builder whose setValue writes the int field of its IntFieldMessage instance, calling
 * ensureMutable before each write.
 */
package unnamed;

public final class IntFieldBuilder extends GeneratedMessageLiteBuilder
{
    public final void setValue(int value) {
        this.ensureMutable();
        ((IntFieldMessage)this.instance).setIntField(value);
    }

    public IntFieldBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
