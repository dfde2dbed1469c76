package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateMachine {
    public LifecycleEventObserver observer;
    
    public Lifecycle.State state;
    
    public final void handleLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State next = event.getTargetState();
        Lifecycle.State state1 = this.state;
        // During the callback, state is the lower of the current and target states. A downward
        // move shows at once; an upward move shows only after the callback. Requires observer to
        // be set.
        if (next.compareTo(state1) < 0) {
            state1 = next;
        }
        this.state = state1;
        this.observer.onStateChanged(owner, event);
        this.state = next;
    }
}
