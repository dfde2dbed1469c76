// Stands in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle that a registration returns.
package unnamed;

public final class RegistrationHandle {
    public final int kind;

    public RegistrationHandle(int kind) {
        this.kind = kind;
    }
}
