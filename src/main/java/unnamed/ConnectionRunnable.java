/*
 * Delivers the outcome of a finished load to one callback on whichever thread runs it. Kind 0
 * reports the job's failure and any other kind reports its resource. Both paths take the
 * callback's lock and then the job's monitor. They notify only if the callback is still registered
 * with the job, and then decrement the job's pending count. An exception thrown by the callback is
 * wrapped in CallbackException.
 */
package unnamed;

import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.util.Executors;

public final class ConnectionRunnable implements Runnable
{
    public final int kind;
    public final LoadJob owner;
    public final ResourceCallback listener;

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            notifyLoadFailed();
            break;
        default:
            // Lock order is the callback's lock first, then the job, and the failure path keeps
            // the same order.
            synchronized (this.listener.getLock()) {
                synchronized(this.owner) {
                    // A callback removed from the job after this was scheduled gets no resource,
                    // but still counts toward decrementPending.
                    if(this.owner.callbacks.entries.contains(new CallbackEntry(this.listener, Executors.directExecutor()))) {
                        // The resource is acquired before the callback receives it, and the
                        // callback is unregistered afterwards.
                        this.owner.resource.acquire();

                        try {
                            this.listener.onResourceReady(this.owner.resource, this.owner.dataSource, this.owner.fromAlternateKey);
                        } catch (Throwable e) {
                            // When the callback throws, removeCallback and decrementPending are
                            // skipped for this run.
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


    private void notifyLoadFailed() {
        synchronized (this.listener.getLock()) {
            synchronized(this.owner) {
                if(this.owner.callbacks.entries.contains(new CallbackEntry(this.listener, Executors.directExecutor()))) {
                    try {
                        this.listener.onLoadFailed(this.owner.failure);
                    } catch (Throwable e) {
                        throw new CallbackException(e);
                    }
                }

                // Runs whether or not the callback was still registered.
                this.owner.decrementPending();
            }
        }
    }

    public ConnectionRunnable(final LoadJob job, final ResourceCallback request, int kind) {
        this.kind = kind;
        this.owner = job;
        this.listener = request;
    }

}
