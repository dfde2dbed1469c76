/*
 * Serves as the button listener for three dialogs, chosen by mode, and the meaning of first,
 * second and context changes with it. Mode 0 reads a first and last name from two EditTexts and
 * queues a save for the events editor. Mode 1 writes age display settings to SharedPreferences.
 * Any other mode loads events for an account picked from a list. Background work goes through
 * TaskExecutor, each call given a task object and a separate failure object.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Context context;

    /**
     * This constructor puts the fragment in second. In onClick, mode 1 casts second to
     * SettingsState and higher modes cast it to AccountList, so the fragment must be that type or
     * the cast throws ClassCastException.
     */
    public DialogButtonListener(BaseDialogFragment fragment, Object first, Context context, int mode) {
        this.mode = mode;
        this.second = fragment;
        this.first = first;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                String firstName = ((EditText) this.first).getText().toString().trim();
                String lastName = ((EditText) this.second).getText().toString().trim();
                // A first name that is empty after trimming shows a warning toast and saves
                // nothing. The last name may be empty.
                if (!firstName.isEmpty()) {
                    EventsEditorActivity eventsEditorActivity = (EventsEditorActivity) this.context;
                    TaskExecutor.getInstance().execute(new SaveEventTask(eventsEditorActivity, firstName, lastName, 1), new SaveEventFailure(eventsEditorActivity, firstName, lastName, 2));
                    return;
                }
                Toast.makeText(this.context, StringResources.contact_name_empty_warning, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                SettingsState settingsState = (SettingsState) this.second;
                // In widget mode the values are stored under "widget_" keys, so widget and in-app
                // age settings are kept apart. Numbers are stored as strings because EventsAdapter
                // reads show_age and age_frame with getString and Integer.parseInt.
                if (settingsState.widgetMode) {
                    sharedPreferences.edit().putString("widget_show_age", String.valueOf(settingsState.showAge)).putString("widget_age_frame", String.valueOf(settingsState.ageFrame)).putString("widget_age_color", settingsState.ageColor).apply();
                } else {
                    sharedPreferences.edit().putString("show_age", String.valueOf(settingsState.showAge)).putString("age_frame", String.valueOf(settingsState.ageFrame)).putString("age_color", settingsState.ageColor).apply();
                }
                MainActivity.refreshNeeded = true;
                Toast.makeText(this.context, StringResources.saved, Toast.LENGTH_SHORT).show();
                return;
            default:
                int position = ((AccountSelection) this.first).position;
                AccountList accountList = (AccountList) this.second;
                AccountModel accountModel = (AccountModel) accountList.accounts.get(position);
                EventsEditorActivity editorActivity = (EventsEditorActivity) this.context;
                TaskExecutor.getInstance().execute(new AccountEventsCallable(editorActivity, accountModel, accountList.firstName, accountList.lastName), new AccountRefreshFailure(9, editorActivity));
                return;
        }
    }

    /**
     * Builds a mode 0 listener, with the first-name field in first and the last-name field in
     * second, as onClick expects.
     */
    public DialogButtonListener(EditText firstNameView, EditText lastNameView, Context context) {
        this.mode = 0;
        this.first = firstNameView;
        this.second = lastNameView;
        this.context = context;
    }
}
