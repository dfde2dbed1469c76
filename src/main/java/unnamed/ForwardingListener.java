/*
 * Adapts EventCallback to EventHandler by passing every event and its code straight to the
 * delegate, unchanged.
 */
package unnamed;

public final class ForwardingListener implements EventCallback {
    public final EventHandler delegate;

    public ForwardingListener(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(EventPayload event, int code) {
        this.delegate.onEvent(event, code);
    }
}
