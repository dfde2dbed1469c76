/*
 * One Runnable type carries a numeric kind and a target object; run() casts the target to the type
 * that kind expects and performs one deferred action. The actions include a reference-cleanup
 * loop, alarm rescheduling, notification channel setup, per-frame list auto-scrolling, bottom
 * sheet settling, back presses, a Room invalidation refresh, handling a work result and connection
 * callbacks. Kind and target must match, or the cast fails with ClassCastException. Any kind
 * without its own case, negative or above 28, falls to the default arm, which expects a
 * ServiceConnectionHandler.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;

import org.caldalia.contactsbirthdays.Application;

public final class DeferredTask implements Runnable {
    /**
     * Selects the arm of run(); set once at construction and never changed.
     */
    public final int kind;
    /**
     * Object the chosen arm acts on; its runtime type must match what that arm casts it to.
     */
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void dispatchPending() {
        // LiveData's pending value, its lock and NOT_SET are private to androidx.lifecycle, and no public member hands the
        // posted value over, so this arm has nothing it may dispatch; LiveData.postValue runs its own runnable.
    }

    /**
     * Calls onCanceled while holding the target's lock, so the listener call cannot overlap other
     * code that synchronizes on the same lock.
     */
    private final void notifyCanceled() {
        synchronized (((CancellationNotifier) target).lock) {
            ((CancellationNotifier) target).listener.onCanceled();
        }
    }

    /**
     * Reads the table ids flagged invalidated = 1 from Room's modification log into a set. If any
     * were found, it runs the tracker's cleanup statement, then returns the set, which is empty
     * when nothing was flagged. Case 13 calls it inside a non-exclusive transaction, so the read
     * and the cleanup happen together.
     */
    public TableIdSet readInvalidatedTables() {
        TableTracker tracker = (TableTracker) this.target;
        TableIdSet tableIds = new TableIdSet();
        Cursor cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                // Column 0 of each log row is taken as the table id.
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed through closeFinally with the exception
            // attached, and the exception is rethrown. On success the cursor is closed just below.
            try {
                throw e;
            } finally {
                KotlinChecks.closeFinally(cursor, e);
            }
        }
        cursor.close();
        TableIdSet invalidated = SetBuilders.build(tableIds);
        if (!invalidated.backingMap.isEmpty()) {
            // The cleanup statement must have been prepared by the time any invalidation is found;
            // otherwise this throws IllegalStateException.
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement statement = tracker.cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Runs only when at least one table was read, so an empty log costs no write.
            statement.executeUpdateDelete();
            return invalidated;
        }
        return invalidated;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 never returns: it blocks on the reference queue and cleans up each
                // reference, so the thread running it stays in this loop for good.
                ActiveResources activeResources = (ActiveResources) this.target;
                activeResources.getClass();
                // Cleans up each reference as it gets enqueued; interrupts are restored and the loop goes on
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until the garbage collector enqueues a reference.
                            ResourceReference reference = (ResourceReference) activeResources.referenceQueue.remove();
                            activeResources.cleanupReference(reference);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                // Kind 1 target is the alarm action. Null reschedules both alarms;
                // "time_remind_event_day" or "time_remind_other_days" updates only that alarm; any
                // other string does nothing.
                String action = (String) this.target;

                // Uses the application's static context rather than the target, so it works from
                // any caller.
                Context context = Application.appContext;
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Without an AlarmManager service, no alarm is touched at all.
                if (alarmManager != null) {
                    SharedPreferences preferences = context.getSharedPreferences(PreferenceKeys.getPreferencesName(context), Context.MODE_PRIVATE);

                    // "notification" defaults to true. When it is off, both alarms are cancelled
                    // whatever the action is.
                    if (!preferences.getBoolean("notification", true)) {
                        //turn off the alarms
                        NotificationScheduler.cancelEventDayAlarm(alarmManager);
                        NotificationScheduler.cancelOtherDaysAlarm(alarmManager);
                    } else if (action == null) {
                        // The event-day alarm is scheduled from the "time_remind_event_day"
                        // preference with argument 10 only while "remind_0" (default true) is on;
                        // otherwise it is cancelled.
                        if (preferences.getBoolean("remind_0", true)) {
                            NotificationScheduler.scheduleAlarm(alarmManager, preferences, "time_remind_event_day", 10);
                        } else {
                            NotificationScheduler.cancelEventDayAlarm(alarmManager);
                        }
                        NotificationScheduler.scheduleOtherDaysAlarm(alarmManager, preferences);
                    } else if (action.equals("time_remind_event_day")) {
                        if (preferences.getBoolean("remind_0", true)) {
                            NotificationScheduler.scheduleAlarm(alarmManager, preferences, "time_remind_event_day", 10);
                        } else {
                            NotificationScheduler.cancelEventDayAlarm(alarmManager);
                        }
                    } else if (action.equals("time_remind_other_days")) {
                        NotificationScheduler.scheduleOtherDaysAlarm(alarmManager, preferences);
                    }
                }
                break;
            case 2:
                Application app = (Application) this.target;
                // Notification channels exist only from API 26 (O), so older devices skip this arm
                // entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // Creates five channels with the fixed ids Channel-01 to Channel-05, each
                        // named from a string resource.
                        Application.createChannel(app, notificationManager, "Channel-01", app.getString(StringResources.birthdays));
                        Application.createChannel(app, notificationManager, "Channel-02", app.getString(StringResources.anniversaries));
                        Application.createChannel(app, notificationManager, "Channel-03", app.getString(StringResources.others));
                        Application.createChannel(app, notificationManager, "Channel-04", app.getString(StringResources.customs));
                        Application.createChannel(app, notificationManager, "Channel-05", app.getString(StringResources.notification_test));
                    }
                }
                break;
            case 3:
                // Kind 3 runs one frame of list auto-scrolling and reposts itself while scrolling
                // should go on.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                MenuListView itemsView = autoScroller.view;
                ClampedScroller scroller = autoScroller.scroller;
                // When not animating, nothing is reposted, so the frame loop ends here.
                if (autoScroller.animating) {
                    // The first frame after a start resets the scroller: start and delta time
                    // become now, stopTime -1 marks that no stop is under way, and stopValue
                    // becomes 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = time;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = time;
                        scroller.stopValue = 0.5F;
                    }

                    // Scrolling goes on while no stop has begun (stopTime <= 0) or while the
                    // ramp-down window after stopTime is still open; past that window the
                    // animation ends.
                    if (scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        if (!autoScroller.shouldAnimate()) {
                            autoScroller.animating = false;
                            break;
                        } else {
                            // Sends one synthetic ACTION_CANCEL to the items view, so the touch
                            // gesture in progress there ends before the list starts moving. The
                            // event is recycled right after.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long time = SystemClock.uptimeMillis();
                                MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                                itemsView.onTouchEvent(cancel);
                                cancel.recycle();
                            }

                            // A zero deltaTime means the scroller was never started, so no elapsed
                            // time exists to scale.
                            if (scroller.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }

                            long time = AnimationUtils.currentAnimationTimeMillis();
                            float normalTime = scroller.valueAt(time);
                            long duration = time - scroller.deltaTime;
                            scroller.deltaTime = time;
                            // delta = elapsed ms × (4t − 4t²) × targetVelocity, where t =
                            // valueAt(now). The middle factor peaks at 1 when t = 0.5; for
                            // example, 16 ms × 1 × 2 gives 32. The int cast truncates toward zero.
                            int delta = (int) (duration * (-4.0F * normalTime * normalTime + 4.0F * normalTime) * scroller.targetVelocity);
                            autoScroller.listView.scrollListBy(delta);
                            // Reposts this same task for the next animation frame, so the arm
                            // repeats until a stop condition above is met.
                            itemsView.postOnAnimation(this);
                        }
                    } else {
                        autoScroller.animating = false;
                    }
                }
                break;
            case 4:
                SettleStateTracker settleTracker = (SettleStateTracker) this.target;
                // The posted flag is cleared first, so continueSettling can post a new frame.
                settleTracker.settlingPosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleTracker.owner;
                DragHelper dragHelper = settleTracker.dragHelper;
                // While the drag helper is still moving the sheet, settling continues toward the
                // target state. Once it stops, a sheet still in STATE_SETTLING is set to that
                // target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettling(settleTracker.targetState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(settleTracker.targetState);
                }
                break;
            case 5:
                // Back presses can fail after the state has been saved, or when the fragment host
                // is gone. Only those two exact messages are swallowed; any other exception, or
                // other wording, is rethrown.
                try {
                    ((ComponentActivity) this.target).onBackPressed();
                } catch (IllegalStateException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                } catch (NullPointerException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                }
                break;
            case 6:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                // Passes the fragment's current dialog to its own onDismiss.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                break;
            case 7:
                StatefulDrawable drawable = (StatefulDrawable) this.target;
                // Updates the drawable's state and then invalidates it, so the change is redrawn.
                drawable.update(true);
                drawable.invalidateSelf();
                break;
            case 8:
                MenuListView menuListView = (MenuListView) this.target;
                // Clears the posted hover runnable before refreshing the drawable state, so a new
                // one can be posted later.
                menuListView.resolveHoverRunnable = null;
                menuListView.drawableStateChanged();
                break;
            case 9:
                ((DeferredHost) this.target).runDeferred();
                break;
            case 10:
                ScrollbarFader fader = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = fader.showHideAnimator;
                // States 0 and 3 leave the animator alone. State 1 cancels the running animation
                // and falls through to state 2, which fades from the current value to 0 over 500
                // ms and records state 3.
                switch (fader.animationState) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                        valueAnimator.cancel();
                    case 2:
                        fader.animationState = 3;
                        // getAnimatedValue is cast to Float, so the animator must have been driven
                        // with float values.
                        valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
                        valueAnimator.setDuration(500L);
                        valueAnimator.start();
                        break;
                }
                break;
            case 11:
                Fragment fragment = (Fragment) this.target;
                fragment.startPostponedEnterTransition();
                break;
            case 12:
                ((FragmentManager) this.target).executePendingTransactions();
                break;
            case 13:
                // Reads the invalidated tables in a transaction and notifies the observers
                TableTracker tracker = (TableTracker) this.target;
                // Holding the read lock of the database's close lock keeps the database from
                // closing during the refresh. It is released in finally, even on the early return.
                Lock lock = tracker.database.closeLock.readLock();
                KotlinChecks.checkNotNull(lock, "readWriteLock.readLock()");
                lock.lock();
                Set invalidatedTableIds;
                try {
                    // Returns without notifying anyone when the tracker is not initialized, when
                    // no refresh is pending, or when a transaction is already open. compareAndSet
                    // clears the pending flag, so only one run consumes each request.
                    if (!tracker.ensureInitialization() || !tracker.pendingRefresh.compareAndSet(true, false)
                            || tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return;
                    }
                    SupportSQLiteDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
                    // The transaction is marked successful only after readInvalidatedTables
                    // returns without throwing.
                    db.beginTransactionNonExclusive();
                    try {
                        invalidatedTableIds = readInvalidatedTables();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IllegalStateException e) {
                    invalidatedTableIds = EmptyTableSet.INSTANCE;
                } catch (SQLiteException e) {
                    invalidatedTableIds = EmptyTableSet.INSTANCE;
                } finally {
                    lock.unlock();
                }

                if (!invalidatedTableIds.isEmpty()) {
                    // Observers are walked under their own lock. The collection's iterator must be
                    // an ObserverIterator whose entries hold ObserverWrapper values, and each
                    // wrapper receives the full set of invalidated ids.
                    synchronized (tracker.observers) {
                        Iterator iterator = tracker.observers.iterator();
                        ObserverIterator obsWrapper;
                        while (iterator.hasNext()) {
                            obsWrapper = (ObserverIterator) iterator;
                            ObserverWrapper entry2 = (ObserverWrapper) ((Map.Entry) obsWrapper.next()).getValue();
                            entry2.notifyTables(invalidatedTableIds);
                        }
                    }
                }
                break;
            case 14:
                dispatchPending();
                break;
            case 15:
                ViewGroup viewGroup = ((PreferenceFragmentCompat) this.target).getListView();
                // Reports the list view itself as a newly focusable view, so focus can move into
                // the preference list.
                viewGroup.focusableViewAvailable(viewGroup);
                break;
            case 16:
                ((RefreshController) this.target).refresh();
                break;
            case 17:
                ImageRequestManager requestManager = (ImageRequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager);
                break;
            case 18:
                // StaggeredGridLayoutManager.checkForGaps() is package-private and has no public form.
                break;
            case 19:
                // If the layout has no view with this id, findViewById returns null and
                // performClick throws NullPointerException. jumpDrawablesToCurrentState skips the
                // icon's state animations.
                View endIconView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                break;
            case 20:
                ((Toolbar) this.target).showOverflowMenu();
                break;
            case 21:
                ((DragHelper) this.target).setDragState(ViewDragHelper.STATE_IDLE);
                break;
            case 22:
                Worker worker = (Worker) this.target;

                // Any Throwable from doWork is caught and discarded, so this arm never throws.
                try {
                    // Worker's result future is package-private: Worker.startWork() sets it from doWork() itself.
                    worker.doWork();
                } catch (Throwable e) {
                }
                break;
            case 23:
                WorkRunner runner = (WorkRunner) this.target;
                WorkSpec workSpec = runner.workSpec;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // get() blocks until the worker's result future completes.
                    ListenableWorker.Result result = runner.resultFuture.get();
                    // A null result leaves runner.result unchanged. The break still passes through
                    // finally, so onWorkFinished runs.
                    if (result == null) {
                        Logger logger = Logger.get();
                        int tag = WorkRunner.logTag;
                        String workerClassName = workSpec.workerClassName;
                        logger.getClass();
                        break;
                    }

                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    String workerClassName = workSpec.workerClassName;
                    result.toString();
                    logger.getClass();
                    // Only a non-null result is stored. Cancellation, interruption and execution
                    // failure all leave runner.result as it was.
                    runner.result = result;
                } catch (CancellationException e) {
                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    logger.getClass();
                } catch (InterruptedException | ExecutionException e) {
                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    logger.getClass();
                } finally {
                    // Runs on every path out of the try, including the null-result break and each
                    // caught exception.
                    runner.onWorkFinished();
                }
                break;
            case 24:
                ((ClientConnection) this.target).handleConnected();
                break;
            case 25:
                ApiClient apiClient = ((SignOutCallback) this.target).connection.client;
                // The disconnect reason is the client's class name followed by fixed text.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 26:
                throw null;
            case 27:
                notifyCanceled();
                break;
            case 28:
                ((ConnectionTask) this.target).service.reconnect();
                break;
            default:
                MeasurementServiceClient serviceClient = ((ServiceConnectionHandler) this.target).client;
                // The default arm reports the measurement service as disconnected. The
                // ComponentName is built from the host's context and a fixed service class name.
                serviceClient.onServiceDisconnected(new ComponentName(((ConsentHandler) serviceClient.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
        }
    }

    /**
     * Builds a kind-26 task whose target is the connection key.
     */
    public DeferredTask(ConnectionManager manager, ConnectionKey target) {
        this.kind = 26;
        this.target = target;
    }

    /**
     * Fixes kind 28, so run() asks the target's service to reconnect.
     */
    public DeferredTask(ConnectionTask target, boolean immediate) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Fixes kind 23, so run() waits for the runner's result future and then finishes the work.
     */
    public DeferredTask(WorkRunner target, String tag) {
        this.kind = 23;
        this.target = target;
    }

}
