/*
 * Collects the accounts a new contact can be written to, in two passes into one map keyed by an
 * MD5 of the account type and name. The first pass reads the account of every raw contact. The
 * second adds accounts whose contacts sync adapter supports uploading, so empty accounts appear
 * too. Keys in the "ignore_accounts" set are skipped, and the result is sorted by AccountModel's
 * own order.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.ContentResolver;
import android.content.SyncAdapterType;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;

/**
 * Finds the accounts a new contact (first and last name) can be stored in: those that already hold contacts and
 * those whose contacts sync adapter takes new ones, less the ignored accounts; sorted by title.
 */
public final class SaveEventTask implements Callable {
    public final EventsEditorActivity activity;
    public final String firstName;
    public final String lastName;
    public final int kind;

    public SaveEventTask(EventsEditorActivity activity, String firstName, String lastName, int kind) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Maps each authenticator's account type to its description, for
        // ContactsQuery.getAccountLabel to build titles from.
        HashMap<String, AuthenticatorDescription> types = new HashMap<>();
        for (AuthenticatorDescription description : AccountManager.get(activity).getAuthenticatorTypes()) {
            types.put(description.type, description);
        }
        Set supported = ContactsQuery.getSupportedContactTypes();
        Set<String> ignored = PreferenceKeys.getPreferences(activity).getStringSet("ignore_accounts", null);
        LinkedHashMap<String, AccountModel> accounts = new LinkedHashMap<>();
        // Holds the ContactsQuery class lock for the whole query, so it does not overlap other
        // code that locks on the same object.
        synchronized (ContactsQuery.class) {
            try (Cursor cursor = activity.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                    new String[]{"account_type", "account_name"}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    add(accounts, cursor.getString(0), cursor.getString(1), types, supported, ignored);
                }
            } catch (SecurityException e) {
                // Without contacts permission the whole call yields null instead of a partial
                // list; SaveEventFailure then uses the phone-only account.
                return null;
            }
        }
        try {
            // Only adapters for the contacts authority that support uploading count. This adds
            // accounts that can take new contacts even if they hold none yet.
            for (SyncAdapterType type : ContentResolver.getSyncAdapterTypes()) {
                if (ContactsContract.AUTHORITY.equals(type.authority) && type.supportsUploading()) {
                    for (Account account : AccountManager.get(activity).getAccountsByType(type.accountType)) {
                        add(accounts, account.type, account.name, types, supported, ignored);
                    }
                }
            }
        } catch (SecurityException ignoredError) {
            // Listing accounts needs GET_ACCOUNTS before API 26; the accounts that hold contacts remain.
        }
        // The LinkedHashMap has already dropped duplicates, since each raw contact repeats its
        // account. Collections.sort then orders the list by AccountModel's Comparable order.
        ArrayList<AccountModel> list = new ArrayList<>(accounts.values());
        Collections.sort(list);
        return list;
    }

    private void add(LinkedHashMap<String, AccountModel> accounts, String type, String name, HashMap types,
                     Set supported, Set ignored) {
        // The key is the MD5 hex of the type followed directly by the name. It is both the map key
        // and the form the ignore_accounts entries are compared in.
        String key = AppUtils.md5Hex(type + name);
        if (accounts.containsKey(key) || (ignored != null && ignored.contains(key))) {
            return;
        }
        // The title is the first element of the pair that getAccountLabel returns.
        String title = (String) ContactsQuery.getAccountLabel(activity, type, types, supported).first;
        accounts.put(key, new AccountModel(title, name, type, null, key, false));
    }
}
