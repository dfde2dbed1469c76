package unnamed;

public final class ReceiverRunnable implements Runnable
{
    public final DispatchHost target;
    public final int index;
    public final Object payload;

    public ReceiverRunnable(DispatchHost source, int idx, Object data) {
        this.target = source;
        this.index = idx;
        this.payload = data;
    }

    @Override
    public final void run() {
        this.target.receiver.deliver(this.index, this.payload);
    }
}
