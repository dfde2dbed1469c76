// Stands in for Firebase's analytics connector listener holder for the other origin: the listener it passes events to.
package unnamed;

public final class EventListenerAdapter {
    public ConnectorListener listener;
}
