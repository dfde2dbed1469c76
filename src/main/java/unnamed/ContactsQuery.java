package unnamed;

import android.accounts.AuthenticatorDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncAdapterType;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Pair;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.caldalia.contactsbirthdays.models.EventModel;

/**
 * Reads the contacts' events from the Contacts provider and computes what the list, the widget and
 * the reminders show of each: the date text, the age reached on the next occurrence, the days until
 * it and the text for them.
 */
public final class ContactsQuery {
    public static final String EVENT_MIME_TYPE = "vnd.android.cursor.item/contact_event";
    public static final String NAME_MIME_TYPE = "vnd.android.cursor.item/name";

    private static final String[] PROJECTION = {"contact_id", "raw_contact_id", "mimetype", "display_name",
            "display_name_alt", "photo_uri", "account_type", "account_name", "data1", "data2", "data3"};

    /** The events sorted by days until, or null when contacts may not be read. */
    public static ArrayList load(Context context) {
        boolean[] canAccessContacts = new boolean[]{true};
        ArrayList<EventModel> events = queryEvents(context, null, canAccessContacts);
        if (!canAccessContacts[0]) {
            return null;
        }
        Collections.sort(events);
        return events;
    }

    /** The event with that unique key (empty when it is gone), or null when contacts may not be read. */
    public static ArrayList query(Context context, String uniqueKey) {
        boolean[] canAccessContacts = new boolean[]{true};
        ArrayList<EventModel> events = queryEvents(context, uniqueKey, canAccessContacts);
        return canAccessContacts[0] ? events : null;
    }

    /** Every event row and every name row of the contacts, so that contacts without events are seen too. */
    public static Cursor queryEvents(Context context) {
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, PROJECTION,
                "mimetype = ? OR mimetype = ?", new String[]{EVENT_MIME_TYPE, NAME_MIME_TYPE}, "display_name ASC");
    }

    /**
     * The events of the contacts, unsorted; with a unique key, only that event. canAccessContacts[0]
     * is set to false when contacts may not be read.
     */
    public static ArrayList<EventModel> queryEvents(Context context, String uniqueKey, boolean[] canAccessContacts) {
        ArrayList<EventModel> events = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, PROJECTION,
                    "mimetype = ?", new String[]{EVENT_MIME_TYPE}, "display_name ASC");
        } catch (SecurityException e) {
            canAccessContacts[0] = false;
            return events;
        }
        if (cursor == null) {
            return events;
        }
        SharedPreferences prefs = PreferenceKeys.getPreferences(context);
        Set<String> ignoreAccounts = prefs.getStringSet("ignore_accounts", null);
        int nameFormat = Integer.parseInt(prefs.getString("name_format", "0"));
        // The event types the settings' event filter shows (all when it was never set).
        Set<String> shownTypes = prefs.getStringSet("events", null);
        LocalDate today = LocalDate.now();
        HashSet<String> keys = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                int contactId = cursor.getInt(0);
                String accountType = cursor.getString(6);
                String accountName = cursor.getString(7);
                if (ignoreAccounts != null && accountType != null && accountName != null
                        && ignoreAccounts.contains(AppUtils.md5Hex(accountType + accountName))) {
                    continue;
                }
                String date = cursor.getString(8);
                LocalDate parsed = parseDate(date);
                if (parsed == null) {
                    continue;
                }
                int rawType = cursor.getInt(9);
                if (shownTypes != null && !shownTypes.contains(String.valueOf(eventType(rawType)))) {
                    continue;
                }
                String label = cursor.getString(10);
                String key = AppUtils.md5Hex(new StringBuilder().append(contactId).append(rawType).append(label).append(date).toString());
                if (!keys.add(key) || (uniqueKey != null && !uniqueKey.equals(key))) {
                    continue;
                }
                String photo = cursor.getString(5);
                events.add(newEvent(context, contactId, key, photo != null ? Uri.parse(photo) : null,
                        displayName(context, nameFormat, cursor.getString(3), cursor.getString(4)),
                        date, parsed, eventType(rawType), label, today));
            }
        } finally {
            cursor.close();
        }
        mergeNotes(events);
        return events;
    }

    /** Gives each event the note and the notifications-off flag that the user stored for its unique_key. */
    static void mergeNotes(ArrayList<EventModel> events) {
        if (events.isEmpty()) {
            return;
        }
        HashMap<String, ContactNote> records = ContactRepository.getInstance().getAll();
        for (EventModel event : events) {
            ContactNote record = records.get(event.unique_key);
            if (record != null) {
                event.note = record.note;
                event.notificationDisabled = record.notificationDisabled;
            }
        }
    }

    /** Raw type 0 (custom) becomes 3, 1 (anniversary) and 2 (other) stay, every other value is a birthday (0). */
    public static int eventType(int rawType) {
        switch (rawType) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    static String displayName(Context context, int nameFormat, String primary, String alternative) {
        if (nameFormat == 1 && alternative != null) {
            return alternative.replace(",", " ").trim();
        } else if (primary != null) {
            return primary.trim();
        }
        return context.getString(StringResources.name_not_specified);
    }

    static EventModel newEvent(Context context, int contactId, String key, Uri photo, String name, String date,
                               LocalDate parsed, int type, String label, LocalDate today) {
        MonthDay monthDay = MonthDay.from(parsed);
        LocalDate next = monthDay.atYear(today.getYear());
        if (next.isBefore(today)) {
            next = monthDay.atYear(today.getYear() + 1);
        }
        LocalDate last = next.isAfter(today) ? monthDay.atYear(next.getYear() - 1) : next;
        int untilDays = (int) ChronoUnit.DAYS.between(today, next);
        int pastDays = (int) ChronoUnit.DAYS.between(today, last);
        String age = hasYear(date) ? String.valueOf(next.getYear() - parsed.getYear()) : null;
        String untilText;
        if (untilDays == 0) {
            untilText = context.getString(StringResources.today);
        } else if (untilDays == 1) {
            untilText = context.getString(StringResources.tomorrow);
        } else if (pastDays == -1) {
            untilText = context.getString(StringResources.yesterday);
        } else {
            untilText = context.getResources().getQuantityString(R.plurals.days_left, untilDays, untilDays);
        }
        return new EventModel(contactId, key, photo, name, formatDate(0, context, date), age, label,
                untilDays, untilText, pastDays, null, false, type, false);
    }

    /**
     * The age the list or the widget shows: with show_age 0 the one reached on the next occurrence, with 1 the one
     * the person has today (one less, except on the day itself).
     */
    public static String shownAge(EventModel event, int showAge) {
        if (showAge != 1 || event.eventAge == null || event.untilDays == 0) {
            return event.eventAge;
        }
        return String.valueOf(Integer.parseInt(event.eventAge) - 1);
    }

    static boolean hasYear(String date) {
        return date != null && !date.startsWith("--");
    }

    /** Parses "yyyy-MM-dd" (a time may follow) and "--MM-dd"; a date without a year gets a leap year. */
    static LocalDate parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            if (date.startsWith("--")) {
                return MonthDay.parse(date.substring(0, 7)).atYear(2000);
            }
            return LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
        } catch (Exception e) {
            return null;
        }
    }

    /** The date as the list shows it, in the app's language; "" when it cannot be parsed. */
    public static String formatDate(int mode, Context context, String date) {
        LocalDate parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Date at = Date.from(parsed.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Locale locale = Locale.getDefault();
        if (hasYear(date)) {
            return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(at);
        }
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMd");
        return new SimpleDateFormat(pattern, locale).format(at);
    }

    /** The account types whose sync adapters hold contacts. */
    public static Set getSupportedContactTypes() {
        HashSet<String> types = new HashSet<>();
        SyncAdapterType[] adapterTypes = ContentResolver.getSyncAdapterTypes();
        if (adapterTypes == null) {
            return types;
        }
        for (SyncAdapterType type : adapterTypes) {
            if (ContactsContract.AUTHORITY.equals(type.authority)) {
                types.add(type.accountType);
            }
        }
        return types;
    }

    /**
     * The label of an account type and the authenticator's icon id: the phone for a local account,
     * the SIM card, the authenticator's own label, or "unknown".
     */
    public static Pair getAccountLabel(Context context, String accountType, HashMap types, Set supported) {
        if (accountType == null || accountType.isEmpty() || accountType.contains("phone") || accountType.contains("local")) {
            return new Pair(context.getString(StringResources.phone), 0);
        }
        if (accountType.toLowerCase(Locale.ROOT).contains("sim")) {
            return new Pair(context.getString(StringResources.simcard), 0);
        }
        AuthenticatorDescription description = (AuthenticatorDescription) types.get(accountType);
        if (description != null && description.labelId != 0) {
            try {
                Resources resources = context.getPackageManager().getResourcesForApplication(description.packageName);
                return new Pair(resources.getString(description.labelId), description.iconId);
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException ignored) {
            }
        }
        return new Pair(context.getString(StringResources.unknown), 0);
    }
}
