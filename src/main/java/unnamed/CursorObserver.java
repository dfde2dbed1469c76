/*
 * Content observer that reacts to data changes in one of three ways, chosen by constructor. Mode 0
 * requeries a CursorListAdapter's cursor, mode 1 raises a ChangeFlagHolder's flag, and mode 2
 * clears a CachedQuery's cached value. Only mode 0 gets a Handler, so its callbacks are posted to
 * the constructing thread's looper; the other modes have onChange called directly on the notifying
 * thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.Objects;

import java.util.Iterator;

public final class CursorObserver extends ContentObserver {

    public final int mode;
    public final Object target;

    public CursorObserver(ChangeFlagHolder holder) {
        super(null);
        this.mode = 1;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    /**
     * Must be built on a thread with a Looper, since new Handler() binds to the current thread's
     * looper.
     */
    public CursorObserver(CursorListAdapter adapter) {
        super(new Handler());
        this.mode = 0;
        this.target = adapter;
    }

    public CursorObserver(CachedQuery query) {
        super(null);
        this.mode = 2;
        this.target = query;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only mode 0 also receives notifications for changes its own cursor made.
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
                CursorListAdapter adapter = (CursorListAdapter) this.target;
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        // dataValid records whether the requery succeeded; a null or closed cursor
                        // is skipped.
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                return;
            case 1:
                ((ChangeFlagHolder) this.target).changed.set(true);
                return;
            default:
                CachedQuery query = (CachedQuery) this.target;
                // The cache is cleared and onInvalidate is run under the same lock, so code
                // holding that lock never sees one step without the other.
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
