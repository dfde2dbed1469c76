// Stands in for the library handler that ForwardingListener passes events to.
package unnamed;

public interface EventHandler {
    void onEvent(EventPayload event, int code);
}
