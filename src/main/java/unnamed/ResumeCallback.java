/*
 * Completion handler that routes a job's completion to one target chosen by kind. Both branches of
 * invoke cast the argument to Throwable and hand it to resumeWithException. Kind 0 calls a
 * Function1 with that throwable; any other kind ignores it and resumes a
 * CancellableContinuationImpl from the job's current state, either as a failure carrying the
 * state's own cause or as the unboxed result value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/**
 * The kind picks the target. 0 forwards the throwable to a Function1 handler; anything else resumes a
 * CancellableContinuationImpl from the job's state.
 */
public final class ResumeCallback extends CompletionHandlerNode {
    public final int kind;
    public final Object target;

    public ResumeCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                resumeWithException((Throwable) arg);
                return Unit.INSTANCE;
            default:
                resumeWithException((Throwable) arg);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void resumeWithException(Throwable cause) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(cause);
                break;

            default:
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) target;

                // The outcome comes from getJob().getState(), not from the passed throwable, which
                // is replaced by the state's cause when the job ended exceptionally.
                Object state = getJob().getState();
                if (state instanceof CompletedExceptionally) {
                    cause = ((CompletedExceptionally) state).cause;
                    continuation.resumeWith(ResultKt.createFailure(cause));
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                }
                break;
        }
    }
}
