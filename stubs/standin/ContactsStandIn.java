// Stands in for the device's Contacts provider (authority com.android.contacts), which Robolectric does not have.
package standin;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Contacts, raw contacts and data rows in an in-memory SQLite database, filled from contacts.txt beside this class
 * each time the provider is created. Register it under Robolectric with
 * {@code Robolectric.setupContentProvider(ContactsStandIn.class, "com.android.contacts")}.
 * A contact's display_name follows its first raw contact's name row: data1, else "given family" (data2, data3);
 * display_name_alt is "family, given". There are no photos: photo_uri is null and opening a photo throws
 * FileNotFoundException. Deletes remove rows at once (no "deleted" marking, no sync adapters).
 */
public class ContactsStandIn extends ContentProvider {
    private static final String AUTHORITY = ContactsContract.AUTHORITY;
    private static final String NAME = "vnd.android.cursor.item/name";
    private static final String EVENT = "vnd.android.cursor.item/contact_event";
    private static final String PHOTO = "vnd.android.cursor.item/photo";
    private static final int DATA = 1, DATA_ID = 2, RAW = 3, RAW_ID = 4, CONTACTS = 5, CONTACTS_ID = 6,
            CONTACT_PHOTO = 7, CONTACT_DISPLAY_PHOTO = 8;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI(AUTHORITY, "data", DATA);
        MATCHER.addURI(AUTHORITY, "data/#", DATA_ID);
        MATCHER.addURI(AUTHORITY, "raw_contacts", RAW);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#", RAW_ID);
        MATCHER.addURI(AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(AUTHORITY, "contacts/#", CONTACTS_ID);
        MATCHER.addURI(AUTHORITY, "contacts/#/photo", CONTACT_PHOTO);
        MATCHER.addURI(AUTHORITY, "contacts/#/display_photo", CONTACT_DISPLAY_PHOTO);
    }

    /**
     * The views reuse the display names as sort_key and sort_key_alt, and lookup is only 'c' plus
     * the contact _id. The device provider instead derives locale-aware sort keys and builds
     * lookup keys that are meant to keep finding a contact after it is re-aggregated.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, display_name_alt TEXT,"
            + " starred INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT,"
            + " account_name TEXT, sourceid TEXT, display_name TEXT, display_name_alt TEXT,"
            + " starred INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0,"
            + " aggregation_mode INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
            + " mimetype TEXT NOT NULL, is_primary INTEGER NOT NULL DEFAULT 0,"
            + " is_super_primary INTEGER NOT NULL DEFAULT 0, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT,"
            + " data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT,"
            + " data13 TEXT, data14 TEXT, data15)",
        "CREATE VIEW view_contacts AS SELECT _id, display_name, display_name_alt, display_name AS sort_key,"
            + " display_name_alt AS sort_key_alt, 'c' || _id AS lookup, starred, NULL AS photo_id,"
            + " NULL AS photo_uri, NULL AS photo_thumb_uri FROM contacts",
        "CREATE VIEW view_raw_contacts AS SELECT *, display_name AS sort_key, display_name_alt AS sort_key_alt"
            + " FROM raw_contacts",
        "CREATE VIEW view_data AS SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id, r.contact_id AS contact_id,"
            + " d.mimetype AS mimetype, d.is_primary AS is_primary, d.is_super_primary AS is_super_primary,"
            + " d.data1 AS data1, d.data2 AS data2, d.data3 AS data3, d.data4 AS data4, d.data5 AS data5,"
            + " d.data6 AS data6, d.data7 AS data7, d.data8 AS data8, d.data9 AS data9, d.data10 AS data10,"
            + " d.data11 AS data11, d.data12 AS data12, d.data13 AS data13, d.data14 AS data14, d.data15 AS data15,"
            + " r.account_type AS account_type, r.account_name AS account_name, r.deleted AS deleted,"
            + " c.display_name AS display_name, c.display_name_alt AS display_name_alt, c.sort_key AS sort_key,"
            + " c.sort_key_alt AS sort_key_alt, c.lookup AS lookup, c.starred AS starred, c.photo_id AS photo_id,"
            + " c.photo_uri AS photo_uri, c.photo_thumb_uri AS photo_thumb_uri"
            + " FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN view_contacts c ON c._id = r.contact_id",
    };

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives only in memory and is rebuilt and reseeded from contacts.txt whenever
        // the provider is created, whereas the device provider keeps its data on disk across
        // restarts.
        db = SQLiteDatabase.create(null);
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
        seed();
        return true;
    }

    /** Reads contacts.txt (format at its top) into raw contacts, contacts and data rows. */
    private void seed() {
        Map<String, Long> contacts = new HashMap<>();
        Map<String, Long> rawContacts = new HashMap<>();
        try (InputStream in = ContactsStandIn.class.getResourceAsStream("contacts.txt")) {
            if (in == null) {
                throw new IllegalStateException("contacts.txt is not on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i].trim();
                }
                String rawKey = f[0] + "|" + f[1] + "|" + f[2];
                Long rawId = rawContacts.get(rawKey);
                if (rawId == null) {
                    ContentValues raw = new ContentValues();
                    raw.put("account_type", f[1].isEmpty() ? null : f[1]);
                    raw.put("account_name", f[2].isEmpty() ? null : f[2]);
                    Long contactId = contacts.get(f[0]);
                    if (contactId != null) {
                        raw.put("contact_id", contactId);
                    }
                    rawId = ContentUris.parseId(insert(ContactsContract.RawContacts.CONTENT_URI, raw));
                    rawContacts.put(rawKey, rawId);
                    if (contactId == null) {
                        contacts.put(f[0], contactIdOf(rawId));
                    }
                }
                ContentValues row = new ContentValues();
                row.put("raw_contact_id", rawId);
                if ("name".equals(f[3])) {
                    row.put("mimetype", NAME);
                    row.put("data2", f[4]);
                    row.put("data3", f[5]);
                } else if ("event".equals(f[3])) {
                    row.put("mimetype", EVENT);
                    row.put("data1", seedDate(f[4]));
                    row.put("data2", Integer.valueOf(f[5]));
                    row.put("data3", f.length > 6 && !f[6].isEmpty() ? f[6] : null);
                } else {
                    throw new IllegalStateException("contacts.txt: unknown row " + line);
                }
                insert(ContactsContract.Data.CONTENT_URI, row);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "+N@K" is today plus N days, K years earlier; "+N" the same without a year; anything else stays. */
    private static String seedDate(String spec) {
        if (!spec.startsWith("+") && !spec.startsWith("-") || spec.startsWith("--")) {
            return spec;
        }
        String[] parts = spec.split("@");
        LocalDate date = LocalDate.now().plusDays(Integer.parseInt(parts[0]));
        if (parts.length > 1) {
            return date.minusYears(Integer.parseInt(parts[1])).toString();
        }
        return String.format("--%02d-%02d", date.getMonthValue(), date.getDayOfMonth());
    }

    private long contactIdOf(long rawId) {
        return DatabaseUtils.longForQuery(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?",
                new String[]{String.valueOf(rawId)});
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        return match;
    }

    private static String view(int match) {
        switch (match) {
            case RAW:
            case RAW_ID:
                return "view_raw_contacts";
            case CONTACTS:
            case CONTACTS_ID:
                return "view_contacts";
            default:
                return "view_data";
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        if (match == CONTACT_DISPLAY_PHOTO) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        if (match == CONTACT_PHOTO) {
            selection = DatabaseUtils.concatenateWhere(selection, "contact_id = ? AND mimetype = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
                    new String[]{uri.getPathSegments().get(1), PHOTO});
        } else if (match == DATA_ID || match == RAW_ID || match == CONTACTS_ID) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
                    new String[]{uri.getLastPathSegment()});
        }
        Cursor cursor = db.query(view(match), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (match(uri)) {
            case DATA:
                return ContactsContract.Data.CONTENT_TYPE;
            case DATA_ID:
                return DatabaseUtils.stringForQuery(db, "SELECT mimetype FROM data WHERE _id = ?",
                        new String[]{uri.getLastPathSegment()});
            case RAW:
                return ContactsContract.RawContacts.CONTENT_TYPE;
            case RAW_ID:
                return ContactsContract.RawContacts.CONTENT_ITEM_TYPE;
            case CONTACTS:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACTS_ID:
                return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            default:
                return "image/jpeg";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        switch (match(uri)) {
            case DATA:
                if (v.getAsLong("raw_contact_id") == null) {
                    throw new IllegalArgumentException("raw_contact_id is required");
                }
                if (v.getAsString("mimetype") == null) {
                    throw new IllegalArgumentException("mimetype is required");
                }
                if (DatabaseUtils.queryNumEntries(db, "raw_contacts", "_id = ?",
                        new String[]{v.getAsString("raw_contact_id")}) == 0) {
                    throw new IllegalArgumentException("No raw contact " + v.getAsString("raw_contact_id"));
                }
                return written(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI,
                        db.insertOrThrow("data", null, v)));
            case RAW:
                if ((v.getAsString("account_type") == null) != (v.getAsString("account_name") == null)) {
                    throw new IllegalArgumentException("Must specify both or neither of ACCOUNT_NAME and ACCOUNT_TYPE");
                }
                // There is no aggregation here. The device provider may join a new raw contact to
                // an existing contact whose data matches, but here two raw contacts share a
                // contact only when the caller gives contact_id.
                if (v.getAsLong("contact_id") == null) {
                    // A new raw contact gets a contact of its own
                    v.put("contact_id", db.insertOrThrow("contacts", "display_name", new ContentValues()));
                }
                return written(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI,
                        db.insertOrThrow("raw_contacts", null, v)));
            case CONTACTS:
            case CONTACTS_ID:
                throw new UnsupportedOperationException("Aggregate contacts are created automatically");
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        // Values go straight into the chosen table, with no check of which columns a caller may
        // change. written() then recomputes the names, so any display_name written to raw_contacts
        // or contacts is replaced at once.
        String table = match == RAW || match == RAW_ID ? "raw_contacts"
                : match == CONTACTS || match == CONTACTS_ID ? "contacts" : "data";
        ArrayList<String> ids = ids(uri, match, selection, selectionArgs);
        for (String id : ids) {
            db.update(table, values, "_id = ?", new String[]{id});
        }
        written(uri);
        return ids.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        ArrayList<String> ids = ids(uri, match, selection, selectionArgs);
        for (String id : ids) {
            String[] arg = {id};
            if (match == DATA || match == DATA_ID) {
                db.delete("data", "_id = ?", arg);
            } else if (match == RAW || match == RAW_ID) {
                db.delete("data", "raw_contact_id = ?", arg);
                db.delete("raw_contacts", "_id = ?", arg);
            } else {
                db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id = ?)", arg);
                db.delete("raw_contacts", "contact_id = ?", arg);
                db.delete("contacts", "_id = ?", arg);
            }
        }
        written(uri);
        return ids.size();
    }

    /** The _id values of the rows that the Uri and the selection name, read before a write. */
    private ArrayList<String> ids(Uri uri, int match, String selection, String[] selectionArgs) {
        if (match == CONTACT_PHOTO || match == CONTACT_DISPLAY_PHOTO) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = query(uri, new String[]{"_id"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** After a write: names follow the name rows, contacts without raw contacts go, observers hear of it. */
    private Uri written(Uri result) {
        // A name row is not completed when it is inserted: data1 stays as given, and the display
        // names are worked out here on every write. The device provider completes a structured
        // name row itself, filling the display name field from the parts or the parts from it.
        String name = "SELECT COALESCE(NULLIF(d.data1, ''),"
                + " NULLIF(TRIM(COALESCE(d.data2, '') || ' ' || COALESCE(d.data3, '')), ''))";
        String alt = "SELECT CASE WHEN COALESCE(d.data3, '') <> '' AND COALESCE(d.data2, '') <> ''"
                + " THEN d.data3 || ', ' || d.data2 WHEN COALESCE(d.data3, '') <> '' THEN d.data3"
                + " WHEN COALESCE(d.data2, '') <> '' THEN d.data2 ELSE NULLIF(d.data1, '') END";
        String from = " FROM data d WHERE d.raw_contact_id = raw_contacts._id AND d.mimetype = ? ORDER BY d._id LIMIT 1";
        db.execSQL("UPDATE raw_contacts SET display_name = (" + name + from + "), display_name_alt = (" + alt + from
                + ")", new Object[]{NAME, NAME});
        String first = " FROM raw_contacts r WHERE r.contact_id = contacts._id AND r.display_name IS NOT NULL"
                + " ORDER BY r._id LIMIT 1";
        db.execSQL("UPDATE contacts SET display_name = (SELECT r.display_name" + first
                + "), display_name_alt = (SELECT r.display_name_alt" + first + ")");
        db.execSQL("DELETE FROM contacts WHERE _id NOT IN (SELECT contact_id FROM raw_contacts)");
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null, false);
        }
        return result;
    }

    /** One transaction for the batch, as the real provider does; back-references work through insert's Uri. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /** The seed has no photos, so every photo Uri fails as on a device for a contact without one. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        if (match == CONTACT_PHOTO || match == CONTACT_DISPLAY_PHOTO) {
            throw new FileNotFoundException("No photo file found for ID " + uri.getPathSegments().get(1));
        }
        throw new FileNotFoundException("No file at: " + uri);
    }
}
