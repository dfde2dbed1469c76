/*
 * Shows a single-choice dialog of the accounts passed in its arguments. onCreate reads those
 * arguments and any restored position before onCreateDialog builds one title per account from
 * them. The tapped position lives in one AccountSelection that the list, the Select button's
 * DialogButtonListener (kind 2) and the saved instance state all share.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;
import org.caldalia.contactsbirthdays.models.AccountModel;

/** Lets the user pick the account a new contact goes to; Select adds it there (DialogButtonListener default). */
public class AccountList extends BaseDialogFragment {
    /**
     * Raw list of AccountModel; it stays empty when the "accounts" argument is missing, and the
     * dialog then has no rows.
     */
    public List accounts = new ArrayList();
    public String firstName;
    public String lastName;
    /**
     * The same object is the list's click listener and is handed to the Select button, so the
     * button sees the last tapped position.
     */
    public final AccountSelection selection = new AccountSelection();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        ArrayList<AccountModel> list = args.getParcelableArrayList("accounts");
        if (list != null) {
            accounts = list;
        }
        firstName = args.getString("first_name");
        lastName = args.getString("last_name");
        // Only a recreated dialog restores the position; a fresh one starts at 0, the first
        // account.
        if (savedInstanceState != null) {
            selection.position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] titles = new String[accounts.size()];
        for (int i = 0; i < titles.length; i++) {
            AccountModel account = (AccountModel) accounts.get(i);
            // For example, title "Phone" with a null name gives "Phone", and title "Work" with
            // name "team" gives "Work: team".
            titles[i] = account.name == null ? account.title : account.title + ": " + account.name;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(StringResources.select_account)
                .setSingleChoiceItems(titles, selection.position, selection)
                .setPositiveButton(StringResources.select, new DialogButtonListener(this, selection, requireContext(), 2))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so that onCreate puts it back after recreation.
        outState.putInt("position", selection.position);
    }
}
