/*
 * Shows every account that holds contacts, each row with a check box, and loads them in the
 * background through an AccountsViewModel. onCreateDialog inflates the layout, shows the progress
 * view, observes the view model's account list and only then starts the load. Each list the view
 * model delivers rebuilds the rows through showAccounts. A check box writes its state straight
 * into its AccountModel's ignore field, so the OK listener works from the edited models, not from
 * the views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.caldalia.contactsbirthdays.AdapterStateView;
import org.caldalia.contactsbirthdays.NoOpDialogClickListener;
import org.caldalia.contactsbirthdays.models.AccountModel;

/**
 * The accounts that hold contacts, each with a check box: a checked account is hidden, so its
 * contacts' events leave the list. OK stores the choice (DialogClickListener arm 1).
 */
public class IgnoreAccountsDialog extends BaseDialogFragment {
    public AccountsViewModel viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // The ViewModelProvider is scoped to this fragment, so a dialog recreated after a
        // configuration change gets the same view model and its loaded list.
        viewModel = new ViewModelProvider(this).get(AccountsViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.dialog_ignore_accounts, null);
        ViewGroup list = view.findViewById(R.id.accounts_list);
        AdapterStateView stateView = view.findViewById(ViewIds.adapter_state);
        stateView.progressView.setVisibility(View.VISIBLE);
        // Every list the view model delivers replaces the rows as a whole; the observer is tied to
        // this fragment's lifecycle.
        viewModel.accounts.observe(this, accounts -> showAccounts(list, stateView, accounts));
        viewModel.load(context);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.ignore_accounts)
                .setView(view)
                .setPositiveButton(StringResources.ok, new DialogClickListener(this, 1, context))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    static void showAccounts(ViewGroup list, AdapterStateView stateView, List<AccountModel> accounts) {
        // Clearing first keeps a second delivery from adding duplicate rows under the ones already
        // shown.
        list.removeAllViews();
        // An empty list shows the "accounts not found" message and returns before the progress
        // view is hidden or any row is built.
        if (accounts.isEmpty()) {
            stateView.showMessage(list.getContext().getString(StringResources.accounts_not_found));
            return;
        }
        stateView.progressView.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (AccountModel account : accounts) {
            View row = inflater.inflate(R.layout.ignore_account_item, list, false);
            if (account.icon != null) {
                ((ImageView) row.findViewById(ViewIds.account_icon)).setImageDrawable(account.icon);
            }
            ((TextView) row.findViewById(ViewIds.account_name)).setText(account.name);
            ((TextView) row.findViewById(ViewIds.account_type)).setText(account.title);
            CheckBox checkBox = row.findViewById(ViewIds.check_box);
            // The box is set before its listener is attached, so the initial value does not
            // trigger a write back into the model.
            checkBox.setChecked(account.ignore);
            checkBox.setOnCheckedChangeListener((button, checked) -> account.ignore = checked);
            // A tap anywhere on the row toggles the box, which fires the listener above, so the
            // model is updated either way.
            row.setOnClickListener(v -> checkBox.toggle());
            list.addView(row);
        }
    }
}
