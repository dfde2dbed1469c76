/*
 * One OnClickListener class serves several dialogs. kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException. Most branches
 * read values from the target and pass them as a Bundle to its navigator under a destination name.
 * Other branches reset a color, open notification settings, or record the chosen item.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.caldalia.contactsbirthdays.SettingsActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 5 each have a branch; any other value falls through to the time-picker branch.
     */
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ColorPickerClickListener listener = (ColorPickerClickListener) target;
                // Resets the age color to the default resource color in hex form and shows the
                // default label.
                listener.presenter.ageColor = AppUtils.colorToHex(ColorResources.age_color);
                listener.colorView.setText(StringResources._default);
                break;
            case 1:
                EventEditFragment fragment = (EventEditFragment) target;
                // Surrounding whitespace is trimmed before the label is sent along with the event
                // id.
                String label = fragment.labelInput.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putInt("id", fragment.eventId);
                bundle.putString("label", label);
                fragment.getNavigator().navigate("EventsEditDialog", bundle);
                break;
            case 2:
                Bundle dateBundle = new Bundle();
                DatePickerFragment dateFragment = (DatePickerFragment) target;
                dateBundle.putInt("id", dateFragment.dialogId);
                dateBundle.putLong("date_ms", dateFragment.getDateMillis());
                dateFragment.getNavigator().navigate("EventsEditDialog", dateBundle);
                break;
            case 3:
                AppUtils.openNotificationSettings(((ContextProvider) target).getContext(), 0);
                break;
            case 4:
                ChoiceDialogFragment choiceFragment = (ChoiceDialogFragment) target;
                // which is the index of the tapped item, and it is stored as the selection.
                // pendingSelection is set to -1 before the dialog is dismissed.
                choiceFragment.selection = which;
                choiceFragment.pendingSelection = -1;
                dialog.dismiss();
                break;
            case 5:
                FontScaleFragment fontFragment = (FontScaleFragment) target;
                int selected = fontFragment.selectedScale;
                // A stored value of 2 is sent as -1, while 0 and 1 pass through unchanged.
                int fontScale = selected == 2 ? -1 : selected;
                Bundle fontBundle = new Bundle();
                fontBundle.putInt("font_scale", fontScale);
                fontFragment.getNavigator().navigate("SettingsFragment", fontBundle);
                // Any exception from dismissing is swallowed, so the navigation already requested
                // stands.
                try {
                    fontFragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                }
                break;
            default:
                TimePickerDialogFragment timeFragment = (TimePickerDialogFragment) target;
                String[] times = timeFragment.getTimes();
                // The two remind times are written asynchronously through apply, and then
                // reschedule is called with null.
                SharedPreferences.Editor editor = timeFragment.preferences.edit();
                editor.putString("time_remind_event_day", times[0]);
                editor.putString("time_remind_other_days", times[1]);
                editor.apply();
                NotificationScheduler.reschedule(null);
                String eventDay = TimeFormatter.format(times[0]);
                String otherDays = TimeFormatter.format(times[1]);
                // Builds a two-line summary, each line being a formatted time, a dash and the
                // matching label string.
                String summary = eventDay + " - " + timeFragment.getString(StringResources.event_day)
                        + "\n" + otherDays + " - " + timeFragment.getString(StringResources.other_days);
                timeFragment.getNavigator().navigate("SettingsFragment", SettingsActivity.createArgs("time_remind", summary));
                break;
        }
    }
}
