// Stands in for Room's InvalidationTracker (androidx.room; its database, flags, cleanup statement and observer map are private) as its refresh runnable reads it.
package unnamed;

import android.database.Cursor;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TableTracker {
    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<InvalidationTracker.Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();
    /** The observers, walked with an ObserverIterator. */
    public final Iterable<Map.Entry<InvalidationTracker.Observer, ObserverWrapper>> observers = () -> new ObserverIterator<>(observerMap);
    public volatile SupportSQLiteStatement cleanupStatement;
    private volatile boolean initialized;

    public TableTracker(SupportSQLiteOpenHelper openHelper) {
        this.database = new Database(openHelper);
    }

    /** Creates the modification log and its reset statement on first use; true once they exist. */
    public boolean ensureInitialization() {
        if (!initialized) {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
        return initialized;
    }

    /** Room's RoomDatabase as the tracker uses it: its open helper, queries, and the lock held while it closes. */
    public static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        private final SupportSQLiteOpenHelper openHelper;

        public Database(SupportSQLiteOpenHelper openHelper) {
            this.openHelper = openHelper;
        }

        public SupportSQLiteOpenHelper getOpenHelper() {
            return openHelper;
        }

        public Cursor query(SupportSQLiteQuery query) {
            return openHelper.getWritableDatabase().query(query);
        }
    }
}
