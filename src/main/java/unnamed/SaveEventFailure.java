/*
 * Receives SaveEventTask's result on behalf of the events editor and decides where the new contact
 * goes. A Throwable shows an error toast. A list with more than one account hands the choice to an
 * AccountList dialog. Otherwise the single account, or a phone-only account built here, goes to
 * AccountEventsCallable on the TaskExecutor.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;

/**
 * Takes SaveEventTask's accounts: with several the user picks one (AccountList); with one the contact is added
 * there, with none (or when contacts may not be read) as a contact of the phone without an account.
 */
public final class SaveEventFailure implements Callback {
    public final EventsEditorActivity activity;
    public final String firstName;
    public final String lastName;
    public final int kind;

    public SaveEventFailure(EventsEditorActivity activity, String firstName, String lastName, int kind) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (result instanceof Throwable) {
            Toast.makeText(activity, StringResources.unknown_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // SaveEventTask returns null when contacts may not be read; here that counts the same as
        // no accounts at all.
        ArrayList<AccountModel> accounts = result == null ? new ArrayList<>() : (ArrayList<AccountModel>) result;
        if (accounts.size() > 1) {
            // The dialog gets the accounts and both name parts as arguments, so it can carry on
            // the save itself once the user picks an account.
            AccountList dialog = new AccountList();
            Bundle args = new Bundle();
            args.putParcelableArrayList("accounts", accounts);
            args.putString("first_name", firstName);
            args.putString("last_name", lastName);
            dialog.setArguments(args);
            AppUtils.showDialogFragment(activity, dialog);
            return;
        }
        AccountModel account = accounts.isEmpty()
                ? new AccountModel(activity.getString(StringResources.phone), null, null, null, null, false)
                : accounts.get(0);
        TaskExecutor.getInstance().execute(new AccountEventsCallable(activity, account, firstName, lastName),
                new AccountRefreshFailure(9, activity));
    }
}
