// Stands in for Firebase's in-app-messaging connector listener holder: the measurement client and the listener.
package unnamed;

public final class FiamListenerAdapter {
    public final MeasurementClient analytics;
    public final ConnectorListener listener;

    public FiamListenerAdapter(MeasurementClient analytics, ConnectorListener listener) {
        this.analytics = analytics;
        this.listener = listener;
    }
}
