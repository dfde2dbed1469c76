/*
 * Runs the alarm rescheduling once a day through WorkManager. enqueue registers the job once under
 * a fixed name, and doWork runs the same DeferredTask that NotificationScheduler.schedule(null)
 * hands to the executor.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.caldalia.contactsbirthdays.Application;

/** Keeps the reminder alarms set: a daily unique periodic job that reschedules them. */
public class ReminderWorker extends Worker {
    public static final String WORK_NAME = "reminder_worker";

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    public static void enqueue() {
        // Repeats at an interval of one day, within WorkManager's periodic timing.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ReminderWorker.class, 1, TimeUnit.DAYS).build();
        // KEEP leaves an already queued job of this name as it is, so repeated calls to enqueue do
        // not restart its schedule.
        WorkManager.getInstance(Application.appContext)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Runs synchronously on the worker's own background thread rather than going through
        // TaskExecutor, with a null action so both alarms are handled.
        new DeferredTask(1, null).run();
        return Result.success();
    }
}
