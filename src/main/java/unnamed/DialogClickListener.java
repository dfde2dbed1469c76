package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int action;
    public final Object host;
    public final Object context;


    public DialogClickListener(Object host, int action, Object context) {
        this.action = action;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch(this.action) {
            case 0:
                Context localContext = (Context)this.context;
                ShareAppDialog localFragment = (ShareAppDialog)this.host;

                String appPlayMarketLink = localFragment.getString(StringResources.app_google_play_link);
                String appName = localFragment.getString(StringResources.app_name);
                if(appPlayMarketLink != null && !appPlayMarketLink.isEmpty()) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
                    shareIntent.putExtra("android.intent.extra.TEXT", appPlayMarketLink);

                    try {
                        shareIntent = Intent.createChooser(shareIntent, localContext.getString(StringResources.share));
                        shareIntent.addFlags(268435456);
                        localContext.startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(localContext, StringResources.app_action_not_found, 0).show();
                    } catch (Exception e) {
                        Toast.makeText(localContext, StringResources.unknown_error, 0).show();
                    }
                }
                break;

            case 1:
                androidx.lifecycle.LiveData accountsData = ((IgnoreAccountsDialog)this.host).viewModel.accounts;
                List accounts = accountsData.getValue() == null? new ArrayList():(List)accountsData.getValue();
                if(!accounts.isEmpty()) {
                    HashSet<String> ignoreKeys = new HashSet<>();
                    for (AccountModel account : (List<AccountModel>) accounts) {
                        if(account.ignore) {
                            ignoreKeys.add(account.unique_key);
                        }
                    }

                    Context prefsContext = (Context)this.context;
                    prefsContext.getSharedPreferences(PreferenceKeys.getPreferencesName(prefsContext), 0).edit().putStringSet("ignore_accounts", ignoreKeys).apply();
                    MainActivity.refreshNeeded = true;
                }
                break;
            case 2:
                try {
                    ((BatterySettingsDialog)this.host).launchIntent(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText((Context)this.context, StringResources.unknown_error, 0).show();
                }
                break;
            case 3:
                ColorPickerBuilder localColorPickerDialog = (ColorPickerBuilder) this.host;
                ColorSelectCallback colorListener = (ColorSelectCallback) this.context;
                int modern = localColorPickerDialog.pickerView.getSelectedColor();
                localColorPickerDialog.pickerView.getAllColors();
                colorListener.onColorSelected(modern);
                break;
            case 4:
                EventsEditDialogFragment fragment = (EventsEditDialogFragment) this.host;

                fragment.person.events = fragment.collectEvents();
                BaseActivity activityCtx = (BaseActivity) ((Context) this.context);
                ContactModel$Person person = fragment.person;
                EventsEditorActivity activity = (EventsEditorActivity) activityCtx;
                TaskExecutor.getInstance().executeThen(new ContactEventsTask(activity, person, 1), new ContactEventsCallback(activity, 2, person));

                break;
            default:
                ContactRepository repository = ContactRepository.getInstance();
                ContactDetailsDialog detailsDialog = (ContactDetailsDialog)this.host;
                String uniqueKey = detailsDialog.event.unique_key;
                TaskExecutor.getInstance().execute(new RepositoryTask(repository, uniqueKey, 1));
                ContactHost contactHost = (ContactHost) detailsDialog.requireHost();
                ((MainActivity)contactHost).onContactChanged(null, detailsDialog.event.unique_key);
                Toast.makeText((Context)this.context, StringResources.deleted, 0).show();
                break;
        }

    }
}
