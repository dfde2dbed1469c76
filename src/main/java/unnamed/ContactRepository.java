package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

import org.caldalia.contactsbirthdays.Application;

/**
 * The app's small store: per event unique_key, the user's note and whether notifications are off
 * for it. The list, the widget and the reminders read it through ContactsQuery.
 */
public final class ContactRepository extends SQLiteOpenHelper {
    private static ContactRepository instance;

    public final Context context;

    private ContactRepository(Context context) {
        super(context, "contacts.db", null, 1);
        this.context = context;
    }

    /** The store of the running app (a new app context, as in a fresh process, gets its own). */
    public static synchronized ContactRepository getInstance() {
        if (instance == null || instance.context != Application.appContext) {
            instance = new ContactRepository(Application.appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notes (unique_key TEXT PRIMARY KEY, note TEXT, notification_disabled INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Keeps the record; one with neither a note nor notifications off is removed instead. */
    public synchronized void save(ContactNote record) {
        if (record.note == null && !record.notificationDisabled) {
            delete(record.uniqueKey);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("unique_key", record.uniqueKey);
        values.put("note", record.note);
        values.put("notification_disabled", record.notificationDisabled ? 1 : 0);
        getWritableDatabase().insertWithOnConflict("notes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(String uniqueKey) {
        getWritableDatabase().delete("notes", "unique_key = ?", new String[]{uniqueKey});
    }

    /** Every record by unique_key. */
    public synchronized HashMap<String, ContactNote> getAll() {
        HashMap<String, ContactNote> records = new HashMap<>();
        try (Cursor cursor = getReadableDatabase().query("notes",
                new String[]{"unique_key", "note", "notification_disabled"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                records.put(cursor.getString(0), new ContactNote(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0));
            }
        }
        return records;
    }
}
