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

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;

import org.caldalia.contactsbirthdays.Application;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void dispatchPending() {
        // LiveData's pending value, its lock and NOT_SET are private to androidx.lifecycle, and no public member hands the
        // posted value over, so this arm has nothing it may dispatch; LiveData.postValue runs its own runnable.
    }

    private final void flushPending() {
        synchronized (((CancellationNotifier) target).lock) {
            ((CancellationListener) ((CancellationNotifier) target).listener).onCanceled();
        }
    }

    public TableIdSet readInvalidatedTables() {
        TableTracker tracker = (TableTracker) this.target;
        TableIdSet tableIds = new TableIdSet();
        Cursor cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                KotlinChecks.closeFinally(cursor, e);
            }
        }
        cursor.close();
        TableIdSet invalidated = SetBuilders.build(tableIds);
        if (!invalidated.backingMap.isEmpty()) {
            if (((TableTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement statement = ((TableTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.executeUpdateDelete();
            return invalidated;
        }
        return invalidated;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActiveResources target = (ActiveResources) this.target;
                target.getClass();
                // Cleans up each reference as it gets enqueued; interrupts are restored and the loop goes on
                while (true) {
                    try {
                        while (true) {
                            ResourceReference vcfg = (ResourceReference) ((ReferenceQueue) target.referenceQueue).remove();
                            target.cleanupReference(vcfg);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                String action = (String) this.target;

                Context context = Application.appContext;
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    SharedPreferences preferences = context.getSharedPreferences(PreferenceKeys.getPreferencesName(context), Context.MODE_PRIVATE);

                    if (!preferences.getBoolean("notification", true)) {
                        //turn off the alarms
                        NotificationScheduler.cancelEventDayAlarm(alarmManager);
                        NotificationScheduler.cancelOtherDaysAlarm(alarmManager);
                    } else if (action == null) {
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
                Application target1 = (Application) this.target;
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationManager notificationManager = (NotificationManager) target1.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        Application.createChannel(target1, notificationManager, "Channel-01", target1.getString(StringResources.birthdays));
                        Application.createChannel(target1, notificationManager, "Channel-02", target1.getString(StringResources.anniversaries));
                        Application.createChannel(target1, notificationManager, "Channel-03", target1.getString(StringResources.others));
                        Application.createChannel(target1, notificationManager, "Channel-04", target1.getString(StringResources.customs));
                        Application.createChannel(target1, notificationManager, "Channel-05", target1.getString(StringResources.notification_test));
                    }
                }
                break;
            case 3:
                ListAutoScroller target2 = (ListAutoScroller) this.target;
                MenuListView itemsView = target2.view;
                ClampedScroller scroller = target2.scroller;
                if (target2.animating) {
                    if (target2.needsReset) {
                        target2.needsReset = false;
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = time;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = time;
                        scroller.stopValue = 0.5F;
                    }

                    if (scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + (long) scroller.rampDownDuration) {
                        if (!target2.shouldAnimate()) {
                            target2.animating = false;
                            break;
                        } else {
                            if (target2.needsCancel) {
                                target2.needsCancel = false;
                                long time = SystemClock.uptimeMillis();
                                MotionEvent cancel = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                                itemsView.onTouchEvent(cancel);
                                cancel.recycle();
                            }

                            if (scroller.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }

                            long time = AnimationUtils.currentAnimationTimeMillis();
                            float normalTime = scroller.valueAt(time);
                            long duration = time - scroller.deltaTime;
                            scroller.deltaTime = time;
                            int delta = (int) (duration * (-4.0F * normalTime * normalTime + 4.0F * normalTime) * scroller.targetVelocity);
                            target2.listView.scrollListBy(delta);
                            WeakHashMap animators = ViewSupport.animatorMap;
                            itemsView.postOnAnimation(this);
                        }
                    } else {
                        target2.animating = false;
                    }
                }
                break;
            case 4:
                SettleStateTracker target3 = (SettleStateTracker) this.target;
                target3.settlingPosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) target3.owner;
                DragHelper viewDragHelper = target3.dragHelper;
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    target3.continueSettling(target3.targetState);
                } else if (behavior.getState() == 2) {
                    behavior.setState(target3.targetState);
                }
                break;
            case 5:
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
                BaseDialogFragment target4 = (BaseDialogFragment) this.target;
                target4.onDismiss(target4.getDialog());
                break;
            case 7:
                StatefulDrawable target5 = (StatefulDrawable) this.target;
                target5.update(true);
                target5.invalidateSelf();
                break;
            case 8:
                MenuListView target6 = (MenuListView) this.target;
                target6.resolveHoverRunnable = null;
                target6.drawableStateChanged();
                break;
            case 9:
                ((DeferredHost) this.target).runDeferred();
                break;
            case 10:
                ScrollbarFader target7 = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = target7.showHideAnimator;
                switch (target7.animationState) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                        valueAnimator.cancel();
                    case 2:
                        target7.animationState = 3;
                        valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
                        valueAnimator.setDuration(500L);
                        valueAnimator.start();
                        break;
                }
                break;
            case 11:
                Fragment target8 = (Fragment) this.target;
                target8.startPostponedEnterTransition();
                break;
            case 12:
                ((FragmentManager) this.target).executePendingTransactions();
                break;
            case 13:
                // Reads the invalidated tables in a transaction and notifies the observers
                TableTracker tracker = (TableTracker) this.target;
                Lock lock = tracker.database.closeLock.readLock();
                KotlinChecks.checkNotNull(lock, "readWriteLock.readLock()");
                lock.lock();
                Set invalidatedTableIds;
                try {
                    if (!tracker.ensureInitialization() || !tracker.pendingRefresh.compareAndSet(true, false)
                            || tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return;
                    }
                    SupportSQLiteDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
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
                    TableTracker target9 = (TableTracker) this.target;
                    synchronized (target9.observers) {
                        Iterator iterator = ((TableTracker) this.target).observers.iterator();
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
                viewGroup.focusableViewAvailable(viewGroup);
                break;
            case 16:
                ((RefreshController) this.target).refresh();
                break;
            case 17:
                ImageRequestManager requestManager = (ImageRequestManager) this.target;
                requestManager.lifecycle.addListener(requestManager);
                break;
            case 18:
                // StaggeredGridLayoutManager.checkForGaps() is package-private and has no public form.
                break;
            case 19:
                View textView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                textView.performClick();
                textView.jumpDrawablesToCurrentState();
                break;
            case 20:
                ((Toolbar) this.target).showOverflowMenu();
                break;
            case 21:
                ((DragHelper) this.target).setDragState(0);
                break;
            case 22:
                Worker target10 = (Worker) this.target;

                try {
                    // Worker's result future is package-private: Worker.startWork() sets it from doWork() itself.
                    ListenableWorker.Result r = target10.doWork();
                } catch (Throwable e) {
                }
                break;
            case 23:
                WorkRunner runner = (WorkRunner) this.target;
                WorkSpec request = runner.workSpec;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    ListenableWorker.Result credential = (ListenableWorker.Result) runner.resultFuture.get();
                    if (credential == null) {
                        Logger logger = Logger.get();
                        int tag = WorkRunner.logTag;
                        String workerClassName = request.workerClassName;
                        logger.getClass();
                        break;
                    }

                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    String workerClassName = request.workerClassName;
                    credential.toString();
                    logger.getClass();
                    runner.result = credential;
                } catch (CancellationException e) {
                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    logger.getClass();
                } catch (InterruptedException | ExecutionException e) {
                    Logger logger = Logger.get();
                    int tag = WorkRunner.logTag;
                    logger.getClass();
                } finally {
                    runner.onWorkFinished();
                }
                break;
            case 24:
                ((ClientConnection) this.target).handleConnected();
                break;
            case 25:
                ApiClient s1 = ((ClientConnection) ((SignOutCallback) this.target).connection).client;
                s1.disconnect(s1.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 26:
                throw null;
            case 27:
                flushPending();
                break;
            case 28:
                ((ConnectionTask) this.target).service.reconnect();
                break;
            default:
                MeasurementServiceClient target11 = ((ServiceConnectionHandler) this.target).client;
                target11.onServiceDisconnected(new ComponentName(((ConsentHandler) target11.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
        }
    }

    public DeferredTask(ConnectionManager manager, ConnectionKey target) {
        this.kind = 26;
        this.target = target;
    }

    public DeferredTask(ConnectionTask target, boolean immediate) {
        this.kind = 28;
        this.target = target;
    }

    public DeferredTask(WorkRunner target, String tag) {
        this.kind = 23;
        this.target = target;
    }

}
