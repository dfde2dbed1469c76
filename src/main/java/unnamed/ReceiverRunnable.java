/*
 * Captures an index and a payload, so that a later run passes both to the target's receiver
 * through deliver.
 */
package unnamed;

public final class ReceiverRunnable implements Runnable
{
    public final DispatchHost target;
    public final int index;
    public final Object payload;

    public ReceiverRunnable(DispatchHost target, int index, Object payload) {
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.target.receiver.deliver(this.index, this.payload);
    }
}
