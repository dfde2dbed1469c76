/*
 * Opens a new RemindersDialogFragment each time its preference is clicked, shown through
 * AppUtils.showDialogFragment with the stored context.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.PreferenceClickListener;
import unnamed.RemindersDialogFragment;

public final class OpenRemindersClickListener implements PreferenceClickListener {

    public final Context context;

    public OpenRemindersClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // A fresh fragment per click leaves no state from an earlier dialog.
        final RemindersDialogFragment dialog = new RemindersDialogFragment();
        AppUtils.showDialogFragment(context, dialog);
    }
}
