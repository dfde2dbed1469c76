// Stands in for kotlinx.coroutines' JobNode: a completion handler on a job (its invoke(Throwable) named resumeWithException here).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CompletionHandlerNode implements Function1 {
    public JobState job;

    public abstract void resumeWithException(Throwable cause);

    public JobState getJob() {
        return job;
    }

    /** The job as its handlers read it. */
    public interface JobState {
        Object getState();
    }
}
