/*
 * Opens a new GenericDialogFragment through AppUtils.showDialogFragment on each click. No dialog
 * state carries over between clicks.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.GenericDialogFragment;
import unnamed.PreferenceClickListener;

public final class FragmentOpenClickListener implements PreferenceClickListener {
    public final Context context;

    public FragmentOpenClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // A fresh instance per click keeps each dialog independent of any earlier one.
        GenericDialogFragment dialog = new GenericDialogFragment();
        AppUtils.showDialogFragment(context, dialog);
    }
}
