// Stands in for the library callback that ForwardingListener implements: told of an event and its code.
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload event, int code);
}
