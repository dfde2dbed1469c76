/*
 * Keeps one connector listener per origin name, on top of a measurement client. registerListener
 * refuses excluded origins and any non-empty name that already holds a listener. It wraps "fiam"
 * listeners in FiamListenerAdapter, and wraps the empty name in an EventListenerAdapter that is
 * bridged into the client's event listeners. A handle is returned only when a listener was stored;
 * every other name gets null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class EventRegistry implements EventConnector {
    public final ConcurrentHashMap listeners;
    public final MeasurementClient analytics;

    public static volatile EventRegistry instance = null;

    public EventRegistry(MeasurementClient analytics) {
        ArgumentChecks.checkNotNull(analytics);
        this.analytics = analytics;
        this.listeners = new ConcurrentHashMap<>();
    }

    public RegistrationHandle registerListener(String name, ConnectorListener listener) {
        if (OriginRules.excludedOrigins.contains(name)) {
            return null;
        }

        // name.isEmpty() skips the duplicate check, so the empty name registers each time it is
        // called, replacing the map entry and adding one more bridge to the client.
        if (name.isEmpty() || !this.listeners.containsKey(name) || this.listeners.get(name) == null) {
            Object listenerImpl;

            if ("fiam".equals(name)) {
                listenerImpl = new FiamListenerAdapter(this.analytics, listener);
            } else if ("".equals(name)) {
                listenerImpl = new EventListenerAdapter();
                ((EventListenerAdapter) listenerImpl).listener = listener;
                this.analytics.addEventListener(new ListenerBridge(1, (EventListenerAdapter) listenerImpl));
            } else {
                listenerImpl = null;
            }

            if (listenerImpl != null) {
                this.listeners.put(name, listenerImpl);
                return new RegistrationHandle(7);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
