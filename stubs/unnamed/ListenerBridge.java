// Stands in for Firebase's measurement event listener that passes events on to an EventListenerAdapter.
package unnamed;

public final class ListenerBridge {
    public final int kind;
    public final EventListenerAdapter adapter;

    public ListenerBridge(int kind, EventListenerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
