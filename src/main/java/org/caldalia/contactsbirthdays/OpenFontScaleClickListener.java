/*
 * Opens a new FontScaleFragment each time its preference is clicked, shown through
 * AppUtils.showDialogFragment with the stored context.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.FontScaleFragment;
import unnamed.PreferenceClickListener;

public final class OpenFontScaleClickListener implements PreferenceClickListener {

    public final Context context;

    public OpenFontScaleClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // A new fragment per click means no earlier dialog instance is reused.
        final FontScaleFragment dialog = new FontScaleFragment();
        AppUtils.showDialogFragment(context, dialog);
    }
}
