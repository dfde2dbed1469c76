/*
 * Reacts to a dialog click for several dialogs. The action code given at construction picks the
 * behavior, and host and context are cast to the types that action needs. Code 0 shares a link
 * string, 1 saves the keys of ignored accounts, 2 opens battery optimization settings, and 3
 * passes the picked color to a callback. Code 4 stores a person's edited events and runs a task on
 * them. Any other code runs a repository task for an event key, tells MainActivity the contact
 * changed and shows a toast. The which argument is never read, so every button this is attached to
 * behaves the same.
 */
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


    /**
     * host and context must match the types that the chosen case casts to, or onClick throws
     * ClassCastException.
     */
    public DialogClickListener(Object host, int action, Object context) {
        this.action = action;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch(this.action) {
            case 0:
                Context shareContext = (Context)this.context;
                ShareAppDialog shareDialog = (ShareAppDialog)this.host;

                String appPlayMarketLink = shareDialog.getString(StringResources.app_google_play_link);
                String appName = shareDialog.getString(StringResources.app_name);
                // Nothing is shared when the link string is null or empty. The app name goes in as
                // the subject.
                if(appPlayMarketLink != null && !appPlayMarketLink.isEmpty()) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
                    shareIntent.putExtra("android.intent.extra.TEXT", appPlayMarketLink);

                    try {
                        // The send intent is wrapped in a chooser. NEW_TASK lets startActivity
                        // work from a context that is not an activity.
                        shareIntent = Intent.createChooser(shareIntent, shareContext.getString(StringResources.share));
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareContext.startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(shareContext, StringResources.app_action_not_found, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(shareContext, StringResources.unknown_error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 1:
                androidx.lifecycle.LiveData accountsData = ((IgnoreAccountsDialog)this.host).viewModel.accounts;
                // A null list is treated as empty, and an empty list leaves the saved set
                // untouched.
                List accounts = accountsData.getValue() == null? new ArrayList():(List)accountsData.getValue();
                if(!accounts.isEmpty()) {
                    HashSet<String> ignoreKeys = new HashSet<>();
                    // Only accounts marked ignore are collected, so a non-empty list with no marks
                    // saves an empty set over the old one.
                    for (AccountModel account : (List<AccountModel>) accounts) {
                        if(account.ignore) {
                            ignoreKeys.add(account.unique_key);
                        }
                    }

                    Context prefsContext = (Context)this.context;
                    // Written under ignore_accounts in the app's named preferences, and apply
                    // saves asynchronously.
                    prefsContext.getSharedPreferences(PreferenceKeys.getPreferencesName(prefsContext), Context.MODE_PRIVATE).edit().putStringSet("ignore_accounts", ignoreKeys).apply();
                    MainActivity.refreshNeeded = true;
                }
                break;
            case 2:
                // A failure to launch the settings screen shows a generic error toast and is not
                // rethrown.
                try {
                    ((BatterySettingsDialog)this.host).launchIntent(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText((Context)this.context, StringResources.unknown_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                ColorPickerBuilder pickerBuilder = (ColorPickerBuilder) this.host;
                ColorSelectCallback colorListener = (ColorSelectCallback) this.context;
                int selectedColor = pickerBuilder.pickerView.getSelectedColor();
                pickerBuilder.pickerView.getAllColors();
                colorListener.onColorSelected(selectedColor);
                break;
            case 4:
                EventsEditDialogFragment fragment = (EventsEditDialogFragment) this.host;

                // The collected events are stored on the person before the task is built, so the
                // task works with the edited events.
                fragment.person.events = fragment.collectEvents();
                ContactModel$Person person = fragment.person;
                EventsEditorActivity activity = (EventsEditorActivity) this.context;
                // executeThen pairs the events task with a callback built from the same activity
                // and person.
                TaskExecutor.getInstance().executeThen(new ContactEventsTask(activity, person, 1), new ContactEventsCallback(activity, 2, person));

                break;
            default:
                ContactRepository repository = ContactRepository.getInstance();
                ContactDetailsDialog detailsDialog = (ContactDetailsDialog)this.host;
                String uniqueKey = detailsDialog.event.unique_key;
                // MainActivity is notified right after the task is handed to TaskExecutor.execute,
                // using the same event key.
                TaskExecutor.getInstance().execute(new RepositoryTask(repository, uniqueKey, 1));
                ((MainActivity) detailsDialog.requireHost()).onContactChanged(null, detailsDialog.event.unique_key);
                Toast.makeText((Context)this.context, StringResources.deleted, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
