// Stands in for the generated message that ToggleSettings builds: seven boolean fields.
package unnamed;

public final class ToggleMessage extends GeneratedMessageLite {
    private boolean flagY;
    private boolean flagZ;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;

    public void setFlagY(boolean value) {
        this.flagY = value;
    }

    public void setFlagZ(boolean value) {
        this.flagZ = value;
    }

    public void setFlagA(boolean value) {
        this.flagA = value;
    }

    public void setFlagB(boolean value) {
        this.flagB = value;
    }

    public void setFlagC(boolean value) {
        this.flagC = value;
    }

    public void setFlagD(boolean value) {
        this.flagD = value;
    }

    public void setFlagE(boolean value) {
        this.flagE = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        return method == 4 ? new ToggleMessage() : super.dynamicMethod(method);
    }
}
