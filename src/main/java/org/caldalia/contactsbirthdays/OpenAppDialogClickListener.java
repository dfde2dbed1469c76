package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.IgnoreAccountsDialog;
import unnamed.ShareAppDialog;

/**
 * A settings entry that opens one of the app's dialogs: kind 1 the accounts to hide
 * (IgnoreAccountsDialog; the list reloads when the user returns to it), kind 2 sharing the app
 * (ShareAppDialog). The context must be a BaseActivity.
 */
public final class OpenAppDialogClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final int kind;

    public OpenAppDialogClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        if (kind == 1) {
            AppUtils.showDialogFragment(context, new IgnoreAccountsDialog());
        } else {
            AppUtils.showDialogFragment(context, new ShareAppDialog());
        }
        return true;
    }
}
