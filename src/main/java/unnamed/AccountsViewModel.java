package unnamed;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.caldalia.contactsbirthdays.models.AccountModel;

/**
 * The ignore-accounts dialog's model: the accounts that hold contacts, each marked ignored when its
 * key (md5 of type and name, as the loaders compare it) is in the ignore_accounts preference.
 */
public class AccountsViewModel extends ViewModel {
    /** The accounts, sorted by title; null until loaded. */
    public final MutableLiveData<List<AccountModel>> accounts = new MutableLiveData<>();

    /** Loads the accounts off the main thread, once. */
    public void load(Context context) {
        if (accounts.getValue() != null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        TaskExecutor.getInstance().submit(() -> queryAccounts(appContext),
                result -> accounts.setValue(result instanceof List ? (List<AccountModel>) result : new ArrayList<>()));
    }

    static List<AccountModel> queryAccounts(Context context) {
        ArrayList<AccountModel> result = new ArrayList<>();
        Set<String> ignored = PreferenceKeys.getPreferences(context).getStringSet("ignore_accounts", new HashSet<>());
        HashMap<String, AuthenticatorDescription> types = new HashMap<>();
        for (AuthenticatorDescription description : AccountManager.get(context).getAuthenticatorTypes()) {
            types.put(description.type, description);
        }
        // The label comes from the account type and its authenticator, not from the sync adapters.
        Set supported = new HashSet<>();
        HashSet<String> keys = new HashSet<>();
        try (Cursor cursor = ContactsQuery.queryEvents(context)) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
                if (type == null || name == null) {
                    continue;
                }
                String key = AppUtils.md5Hex(type + name);
                if (!keys.add(key)) {
                    continue;
                }
                Pair label = ContactsQuery.getAccountLabel(context, type, types, supported);
                result.add(new AccountModel((String) label.first, name, type, icon(context, types.get(type), (Integer) label.second),
                        key, ignored.contains(key)));
            }
        } catch (SecurityException e) {
            return result;
        }
        Collections.sort(result);
        return result;
    }

    static Drawable icon(Context context, AuthenticatorDescription description, int iconId) {
        if (description == null || iconId == 0) {
            return null;
        }
        return context.getPackageManager().getDrawable(description.packageName, iconId, null);
    }
}
