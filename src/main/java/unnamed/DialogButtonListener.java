package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;

/**
 * Handles the button of one of several dialogs, chosen by mode. What first, second and context
 * hold depends on the mode, and the casts in onClick throw ClassCastException on a mismatch.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Context context;

    /**
     * The fragment goes into second, not first. The mode decides how onClick reads both slots.
     */
    public DialogButtonListener(BaseDialogFragment baseDialogFragment, Object obj, Context context, int mode) {
        this.mode = mode;
        this.second = baseDialogFragment;
        this.first = obj;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                // Both fields are trimmed, so a name of only spaces counts as empty.
                String obj = ((EditText) this.first).getText().toString().trim();
                String obj2 = ((EditText) this.second).getText().toString().trim();
                if (!obj.isEmpty()) {
                    EventsEditorActivity eventsEditorActivity = (EventsEditorActivity) this.context;
                    // Only the first field is required. The second may be empty.
                    TaskExecutor.getInstance().execute(new SaveEventTask(eventsEditorActivity, obj, obj2, 1), new SaveEventFailure(eventsEditorActivity, obj, obj2, 2));
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, StringResources.contact_name_empty_warning, 0).show();
                return;
            case 1:
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                SettingsState settingsState = (SettingsState) this.second;
                if (settingsState.widgetMode) {
                    // Widget settings use the same values under keys with a widget_ prefix, so the
                    // list and the widget keep separate age settings.
                    sharedPreferences.edit().putString("widget_show_age", String.valueOf(settingsState.showAge)).putString("widget_age_frame", String.valueOf(settingsState.ageFrame)).putString("widget_age_color", settingsState.ageColor).apply();
                } else {
                    // Values are stored as strings because readers use getString and parse them,
                    // as EventsAdapter does with age_frame.
                    sharedPreferences.edit().putString("show_age", String.valueOf(settingsState.showAge)).putString("age_frame", String.valueOf(settingsState.ageFrame)).putString("age_color", settingsState.ageColor).apply();
                }
                MainActivity.refreshNeeded = true;
                Toast.makeText(this.context, StringResources.saved, 0).show();
                return;
            default:
                // The position must be a valid index into accountList.accounts, or get throws
                // IndexOutOfBoundsException.
                int position = ((AccountSelection) this.first).position;
                AccountList accountList = (AccountList) this.second;
                AccountModel accountModel = (AccountModel) accountList.accounts.get(position);
                BaseActivity activityContext = (BaseActivity) this.context;
                String str3 = accountList.firstName;
                String str4 = accountList.lastName;
                EventsEditorActivity eventsEditorActivity2 = (EventsEditorActivity) activityContext;
                TaskExecutor.getInstance().execute(new AccountEventsCallable(eventsEditorActivity2, accountModel, str3, str4), new AccountRefreshFailure(9, eventsEditorActivity2));
                return;
        }
    }

    public DialogButtonListener(EditText editText, EditText editText2, Context context) {
        this.mode = 0;
        this.first = editText;
        this.second = editText2;
        this.context = context;
    }
}
