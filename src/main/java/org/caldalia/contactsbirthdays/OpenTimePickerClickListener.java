/*
 * Opens a new TimePickerDialogFragment each time its preference is clicked, shown through
 * AppUtils.showDialogFragment with the stored context.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.TimePickerDialogFragment;

public final class OpenTimePickerClickListener implements PreferenceClickListener {
    public final Context context;

    public OpenTimePickerClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // A fresh fragment per click leaves no state from an earlier dialog.
        final TimePickerDialogFragment dialog = new TimePickerDialogFragment();
        AppUtils.showDialogFragment(context, dialog);
    }
}
