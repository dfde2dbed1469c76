/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it ends, even by throwing, it polls the next task from the queue. A new
 * task starts the chain only while active is null. The constructor picks a mode: with a
 * BackgroundExecutor (mode 0) scheduleNext takes lock itself, and with any other Executor (mode 1)
 * execute and the wrapper take it around scheduleNext instead.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    /**
     * Set to the task most recently polled and handed to the delegate, and reset to null once a
     * poll finds the queue empty, which lets the next execute restart the chain.
     */
    public Runnable active;
    public final ArrayDeque tasks;
    public final Object lock;
    public final int mode;

    public SerialExecutor(Executor executor) {
        mode = 1;
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Counts only waiting tasks. The running task has already been polled, so this can be false
     * while work is still in progress.
     */
    public boolean hasPendingTasks() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    @Override
    public final void execute(final Runnable r) {
        switch (mode) {
            case 0:
                enqueue(r);
                return;
            default:
                synchronized (lock) {
                    tasks.add(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                r.run();
                            } finally {
                                // scheduleNext does not take the lock in this mode
                                synchronized (lock) {
                                    scheduleNext();
                                }
                            }
                        }
                    });
                    // Example: submitting A then B while idle starts A right away. B stays queued
                    // until A's finally polls it.
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public final void scheduleNext() {
        Runnable next;
        switch (mode) {
            case 0:
                // synchronized is reentrant, so enqueue calling this while already holding lock
                // does not deadlock.
                synchronized (lock) {
                    next = (Runnable) tasks.poll();
                    active = next;
                    if (next != null) {
                        executor.execute(active);
                    }
                }
                return;
            default:
                next = (Runnable) tasks.poll();
                active = next;
                if (next != null) {
                    executor.execute(active);
                }
                return;
        }
    }

    public SerialExecutor(BackgroundExecutor backgroundExecutor) {
        mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        executor = backgroundExecutor;
    }

    private final void enqueue(final Runnable r) {
        synchronized (lock) {
            tasks.add(new Runnable() {

                @Override
                public final void run() {
                    try {
                        r.run();
                    } finally {
                        // Called from finally so that a throwing task still hands over to the next
                        // one, and the chain does not stall.
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
