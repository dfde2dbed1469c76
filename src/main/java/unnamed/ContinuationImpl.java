/*
 * Resumption object for SuspendOperation.run. invokeSuspend stores the resumed value, sets the top
 * bit of state while keeping its lower bits, then re-enters run passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOperation owner;
    public Object result;
    public int state;

    public ContinuationImpl(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
