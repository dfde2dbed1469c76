// Stands in for the generated message that IntFieldBuilder builds: one int field.
package unnamed;

public final class IntFieldMessage extends GeneratedMessageLite {
    private int intField;

    public void setIntField(int value) {
        this.intField = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        return method == 4 ? new IntFieldMessage() : super.dynamicMethod(method);
    }
}
