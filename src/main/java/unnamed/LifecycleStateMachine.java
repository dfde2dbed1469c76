/*
 * Forwards a lifecycle event to one observer and, while the observer runs, reports the lower of
 * the current state and the event's target state, then moves to the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateMachine {
    public LifecycleEventObserver observer;
    
    public Lifecycle.State state;
    
    public final void handleLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State next = event.getTargetState();
        Lifecycle.State callbackState = this.state;
        // Moving down, for example RESUMED to STARTED on ON_PAUSE, shows STARTED during the
        // callback; moving up keeps the old state until the callback returns. state must be set
        // before the first call, since compareTo(null) throws.
        if (next.compareTo(callbackState) < 0) {
            callbackState = next;
        }
        this.state = callbackState;
        this.observer.onStateChanged(owner, event);
        this.state = next;
    }
}
