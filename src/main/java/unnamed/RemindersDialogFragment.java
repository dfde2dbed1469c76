/*
 * Shows an alert dialog of eight reminder checkboxes and fills their initial states from the app's
 * private SharedPreferences, using the key that matches each view id. The Save button hands that
 * same preferences object and all eight boxes to RemindersSaveListener. Cancel gets a
 * NoOpDialogClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

public class RemindersDialogFragment
        extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringResources.reminders);

        LayoutInflater inflater = getLayoutInflater();
        // The parent is null because the builder, not a view group, hosts the layout, and setView
        // attaches it.
        View view = inflater.inflate(LayoutResources.dialog_remind, null);
        builder.setView(view);

        CheckBox rcb0 = view.findViewById(ViewIds.remind_0);
        CheckBox rcb1 = view.findViewById(ViewIds.remind_1);
        CheckBox rcb2 = view.findViewById(ViewIds.remind_2);
        CheckBox rcb3 = view.findViewById(ViewIds.remind_3);
        CheckBox rcb7 = view.findViewById(ViewIds.remind_7);
        CheckBox rcb14 = view.findViewById(ViewIds.remind_14);
        CheckBox rcb30 = view.findViewById(ViewIds.remind_30);
        CheckBox rcbDaily = view.findViewById(ViewIds.remind_daily);

        // sp is passed to the save listener below, so the dialog reads from the same preferences
        // instance the listener receives.
        SharedPreferences sp = context.getSharedPreferences(PreferenceKeys.getPreferencesName(context), Context.MODE_PRIVATE);

        // remind_0 defaults to true, so with no stored value that box starts checked, while the
        // others default to false. Boxes are only ever checked here, never unchecked, so a false
        // or missing key leaves whatever state the layout gives.
        if (sp.getBoolean("remind_0", true)) {
            rcb0.setChecked(true);
        }
        if (sp.getBoolean("remind_1", false)) {
            rcb1.setChecked(true);
        }
        if (sp.getBoolean("remind_2", false)) {
            rcb2.setChecked(true);
        }
        if (sp.getBoolean("remind_3", false)) {
            rcb3.setChecked(true);
        }
        if (sp.getBoolean("remind_7", false)) {
            rcb7.setChecked(true);
        }
        if (sp.getBoolean("remind_14", false)) {
            rcb14.setChecked(true);
        }
        if (sp.getBoolean("remind_30", false)) {
            rcb30.setChecked(true);
        }
        if (sp.getBoolean("remind_daily", false)) {
            rcbDaily.setChecked(true);
        }

        // Constructor arguments are positional, so the checkbox order here must match
        // RemindersSaveListener's parameter order, or boxes would be paired with the wrong
        // settings.
        builder.setPositiveButton(StringResources.save, new RemindersSaveListener(sp,
                rcb0, rcb1, rcb2, rcb3, rcb7, rcb14, rcb30, rcbDaily));
        builder.setNegativeButton(StringResources.cancel, new NoOpDialogClickListener());

        return builder.create();
    }
}
