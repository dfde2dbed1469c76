package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.Objects;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single observer class serves three kinds of target. mode, set by the constructor used, decides
 * how a change is handled.
 */
public final class CursorObserver extends ContentObserver {

    public final int mode;
    public final Object target;

    public CursorObserver(ChangeFlagHolder fileObserverCompat) {
        super(null);
        this.mode = 1;
        Objects.requireNonNull(fileObserverCompat);
        this.target = fileObserverCompat;
    }

    public CursorObserver(CursorListAdapter loader) {
        // new Handler() binds to the calling thread's looper, so that thread must have one.
        // onChange then runs on it.
        super(new Handler());
        this.mode = 0;
        this.target = loader;
    }

    public CursorObserver(CachedQuery listenableFutureTask) {
        super(null);
        this.mode = 2;
        this.target = listenableFutureTask;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only the adapter mode asks to be notified of changes it caused itself.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                CursorListAdapter loader = (CursorListAdapter) this.target;
                // Requeries only an open cursor, and records whether the data is still valid.
                if (loader.autoRequery) {
                    Cursor cursor = loader.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        loader.dataValid = loader.cursor.requery();
                    }
                }
                return;
            case 1:
                ((AtomicBoolean) (((ChangeFlagHolder) this.target).changed)).set(true);
                return;
            default:
                CachedQuery query = (CachedQuery) this.target;
                // The cached result is dropped under the query's lock before the invalidation
                // callback runs.
                synchronized (query.lock) {
                    query.cached = null;
                    query.onInvalidate.run();
                }
                synchronized (query) {
                    Iterator iterator = query.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
        }
    }
}
