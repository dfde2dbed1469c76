package unnamed;

public final class ConnectionRunnable implements Runnable
{
    public final int kind;
    public final LoadJob owner;
    public final LoadRequest listener;

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            notifyStopped();
            break;
        default:
            LoadRequest request = this.listener;
            request.stateVerifier.throwIfRecycled();
            synchronized (request.lock) {
                synchronized(this.owner) {
                    if(this.owner.callbacks.entries.contains(new CallbackEntry(this.listener, DirectExecutors.DIRECT))) {
                        this.owner.resource.acquire();

                        try {
                            this.listener.onResourceReady(this.owner.resource, this.owner.dataSource, this.owner.fromAlternateKey);
                        } catch (Throwable e) {
                            throw new CallbackException(e);
                        }

                        this.owner.removeCallback(this.listener);
                    }

                    this.owner.decrementPending();
                }
            }
            break;
        }

    }


    private void notifyStopped() {
        LoadRequest request = this.listener;
        request.stateVerifier.throwIfRecycled();
        synchronized (request.lock) {
            synchronized(this.owner) {
                if(this.owner.callbacks.entries.contains(new CallbackEntry(this.listener, DirectExecutors.DIRECT))) {
                    try {
                        this.listener.onLoadFailed(this.owner.failure, 5);
                    } catch (Throwable e) {
                        throw new CallbackException(e);
                    }
                }

                this.owner.decrementPending();
            }
        }
    }

    public ConnectionRunnable(final LoadJob job, final LoadRequest request, int kind) {
        this.kind = kind;
        this.owner = job;
        this.listener = request;
    }

}
