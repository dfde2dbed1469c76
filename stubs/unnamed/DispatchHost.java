// Stands in for the library object whose receiver ReceiverRunnable delivers to.
package unnamed;

public final class DispatchHost {
    public Receiver receiver;

    public interface Receiver {
        void deliver(int index, Object payload);
    }
}
