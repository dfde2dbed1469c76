/*
 * Coordinates a full-size Glide request with a thumbnail request under one shared lock, tracking
 * each one's state in fullState and thumbState. The thumbnail starts first unless the full image
 * already succeeded; a full success clears a thumbnail that has not completed and is reported to
 * parent, while thumbnail results are only recorded. Whether it is running, complete or cleared,
 * and what it passes to parent, follows the full request alone. fullRequest and thumbRequest must
 * be assigned before clear, pause, begin or the resource checks are called, since these use them
 * without null checks.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.SingleRequest;

public final class RequestCoordinatorPair implements RequestCoordinator, Request {

    public volatile SingleRequest fullRequest;
    public volatile Request thumbRequest;

    public int fullState = RequestStates.CLEARED;
    public int thumbState = RequestStates.CLEARED;

    public final Object lock;
    public final RequestCoordinator parent;

    // set while the requests are being started
    public boolean isStarting;

    public RequestCoordinatorPair(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (!(request instanceof RequestCoordinatorPair)) {
            return false;
        }
        RequestCoordinatorPair that = (RequestCoordinatorPair) request;
        return (fullRequest == null
                ? that.fullRequest == null
                : fullRequest.isEquivalentTo(that.fullRequest))
                && (thumbRequest == null
                ? that.thumbRequest == null
                : thumbRequest.isEquivalentTo(that.thumbRequest));
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            // Only the full request may announce a clear, and not while it is paused.
            return (parent == null || parent.canNotifyCleared(this))
                    && request.equals(fullRequest)
                    && fullState != RequestStates.PAUSED;
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isStarting = false;
            fullState = RequestStates.CLEARED;
            thumbState = RequestStates.CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            // Status changes pass through only for the full request and only while neither request
            // has set a resource.
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && request.equals(fullRequest)
                    && !isAnyResourceSet();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A full failure is passed up to parent; a thumbnail failure is only recorded, leaving
            // the full request to finish.
            if (request.equals(fullRequest)) {
                fullState = RequestStates.FAILED;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            } else {
                thumbState = RequestStates.FAILED;
            }
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // The full request may always set its image (if parent allows); the thumbnail may only
            // until the full request has succeeded, so it cannot replace the full image.
            return (parent == null || parent.canSetImage(this))
                    && (request.equals(fullRequest) || fullState != RequestStates.SUCCESS);
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // Any request other than the thumbnail is handled as the full request.
            if (!request.equals(thumbRequest)) {
                fullState = RequestStates.SUCCESS;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
                // A thumbnail still loading is no longer needed once the full image is there.
                if (!RequestStates.isComplete(thumbState)) {
                    thumbRequest.clear();
                }
                return;
            }
            thumbState = RequestStates.SUCCESS;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == RequestStates.CLEARED;
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only requests that RequestStates.isComplete reports as unfinished are paused;
            // finished ones keep their state.
            if (!RequestStates.isComplete(thumbState)) {
                thumbState = RequestStates.PAUSED;
                thumbRequest.pause();
            }
            if (!RequestStates.isComplete(fullState)) {
                fullState = RequestStates.PAUSED;
                fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == RequestStates.SUCCESS;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RequestStates.RUNNING;
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            try {
                isStarting = true;
                // The thumbnail is skipped after a full success, so a restart shows the full image
                // directly.
                if (fullState != RequestStates.SUCCESS && thumbState != RequestStates.RUNNING) {
                    thumbState = RequestStates.RUNNING;
                    thumbRequest.begin();
                }
                // Rechecked because clear(), which sets isStarting false, can run on this same
                // thread inside thumbRequest.begin() (the lock is re-entrant); then the full
                // request is not started.
                if (isStarting && fullState != RequestStates.RUNNING) {
                    fullState = RequestStates.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isStarting = false;
            }
        }
    }
}
