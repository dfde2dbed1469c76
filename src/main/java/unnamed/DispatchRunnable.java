/*
 * Packs many small callbacks into one Runnable. The constructor stores a kind code and two untyped
 * objects. run() switches on the code, casts both objects to the types that branch expects, and
 * performs one short action, such as advancing a serial executor, handing a provider to a deferred
 * slot, notifying listeners, finishing a job or completing a future. Whoever builds an instance
 * must pair the code with matching object types, because a mismatch only shows up as a
 * ClassCastException inside run().
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.work.WorkInfo;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch of run(). Codes outside 0 to 15, negatives included, take the default
     * branch, which treats target as a WorkExecution.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * For kind 2, while the set's values list is still null, the provider is parked unresolved in
     * pending. Once values exists, provider.get() is called at once and its result stored.
     */
    private final void addResult() {
        LazyCollection set = (LazyCollection) this.target;
        Provider provider = (Provider) this.argument;
        // The null check and the add happen in one block on the set's monitor, so no other thread
        // synchronizing on the set can change values between them.
        synchronized (set) {
            if (set.values == null) {
                set.pending.add(provider);
            } else {
                set.values.add(provider.get());
            }
        }
    }

    private final void completeWhenReady() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        ListenableFuture innerFuture = (ListenableFuture) this.argument;
    }

    /**
     * For kind 11, reports the id with false to every registered ExecutionListener. processor.lock
     * is held for the whole loop, whose size is read only once.
     */
    private final void notifyListeners() {
        WorkProcessor processor = (WorkProcessor) this.target;
        WorkGenerationalId id = (WorkGenerationalId) this.argument;
        synchronized (processor.lock) {
            ArrayList listeners = processor.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ExecutionListener) listener).onExecuted(id, false);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.argument;
                // scheduleNext runs in finally whether command returns or throws, and any
                // exception still propagates to the caller.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 1:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider provider = (Provider) this.argument;
                // A delegate other than the EMPTY sentinel means a provider was already supplied,
                // so a second call is rejected.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // Under the lock, the pending handler is taken and cleared and the provider is
                // installed in one step. The handler itself is then called after the lock is
                // released.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                handler.handle(provider);
                return;
            case 2:
                addResult();
                return;
            case 3:
                List list = (List) this.target;
                ConstraintTracker tracker = (ConstraintTracker) this.argument;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // getState() is called afresh for each listener rather than once before the loop.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ConstraintListener) it.next()).onConstraintChanged(tracker.getState());
                }
                return;
            case 4:
                completeWhenReady();
                return;
            // Stores Boolean.FALSE under the key passed as the argument.
            case 5:
                ((ValueStore) this.target).setValue((String) this.argument, Boolean.FALSE);
                return;
            case 6:
                ThreadConfig config = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy apply to whichever thread executes this runnable,
                // so they are set before runnable.run(). A null policy leaves the current one
                // untouched, and neither setting is restored afterwards.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 7:
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) this.target;
                String pattern = (String) this.argument;
                TextInputLayout textInputLayout = picker.o;
                DateFormat dateFormat = picker.q;
                Context context = textInputLayout.getContext();
                // Builds a three-line error: the invalid-format message, the expected pattern, and
                // an example made from today's date in the picker's format.
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                StringBuilder sb = new StringBuilder();
                sb.append(invalidFormat);
                sb.append("\n");
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become char 160, a non-breaking space, so the pattern and the example do
                // not wrap in the middle.
                sb.append(String.format(useFormat, pattern.replace(' ', (char) 160)));
                sb.append("\n");
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Calendar today = CalendarUtils.today();
                sb.append(String.format(exampleFormat, dateFormat.format(new Date(today.getTimeInMillis())).replace(' ', (char) 160)));
                textInputLayout.setError(sb.toString());
                picker.a();
                return;
            case 8:
                ArrayList pending = (ArrayList) this.target;
                SpecialEffectsController.Operation effectOperation = (SpecialEffectsController.Operation) this.argument;
                // The final state is applied only if the operation is still pending. Because it is
                // removed here, a later runnable for the same operation finds it gone and does
                // nothing.
                if (pending.contains(effectOperation)) {
                    pending.remove(effectOperation);
                    View view = effectOperation.getFragment().getView();
                    SpecialEffectsController.Operation.State state = effectOperation.getFinalState();
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    state.applyState(view);
                    return;
                }
                return;
            case 9:
                Callable callable = (Callable) this.target;
                ResultFuture resultFuture = ((Completer) this.argument).future;
                try {
                    // Whatever call() returns completes the future, and any Exception it throws
                    // fails it instead.
                    resultFuture.complete(callable.call());
                } catch (Exception e) {
                    resultFuture.fail(e);
                }
                return;
            case 10:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the job scheduler the job is done and needs no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 11:
                notifyListeners();
                return;
            case 12:
                UploadTask uploadTask = (UploadTask) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // Any Exception from the upload is swallowed, so countDown is always reached and a
                // thread waiting on the latch is released.
                try {
                    TransportContext transportContext = uploadTask.contextHolder.context.withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().getUploader().logAndUpdateState(transportContext, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            case 13:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 14:
                WorkTimeout timeout = (WorkTimeout) this.target;
                StartStopToken token = (StartStopToken) this.argument;
                Intrinsics.checkNotNullParameter(timeout, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                // Stops the work tied to this token, giving the timeout stop reason.
                timeout.launcher.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT);
                return;
            case 15:
                WorkStarter starter = (WorkStarter) this.target;
                SettableFuture result = (SettableFuture) this.argument;
                // A cancelled starter future cancels the result. Otherwise the result follows the
                // worker's foreground-info future and completes when it does.
                if (starter.future.isCancelled()) {
                    result.cancel(true);
                    return;
                }
                result.setFuture(starter.worker.getForegroundInfoAsync());
                return;
            default:
                WorkExecution execution = (WorkExecution) this.target;
                Future future = (ListenableFuture) this.argument;
                // Only passes cancellation on: when the execution's future was cancelled, the
                // argument future is cancelled with interruption allowed.
                if (execution.future.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
        }
    }

    /**
     * Builds a kind-8 runnable from a pending list and one operation.
     */
    public DispatchRunnable(ArrayList target, SpecialEffectsController.Operation argument, DefaultSpecialEffectsController controller) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }
}
