// Stands in for WorkManager's TimeLimiter, whose launcher is private there.
package unnamed;

import androidx.work.impl.WorkLauncher;

public final class WorkTimeout {
    public final WorkLauncher launcher;

    public WorkTimeout(WorkLauncher launcher) {
        this.launcher = launcher;
    }
}
