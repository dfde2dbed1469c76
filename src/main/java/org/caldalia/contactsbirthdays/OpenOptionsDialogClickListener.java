/*
 * Opens a new OptionsDialogFragment each time its preference is clicked, shown through
 * AppUtils.showDialogFragment with the stored context.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.OptionsDialogFragment;
import unnamed.PreferenceClickListener;

public final class OpenOptionsDialogClickListener implements PreferenceClickListener {
    public final Context context;

    public OpenOptionsDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // A fresh fragment per click leaves no state from an earlier dialog.
        final OptionsDialogFragment dialog = new OptionsDialogFragment();
        AppUtils.showDialogFragment(context, dialog);
    }
}
