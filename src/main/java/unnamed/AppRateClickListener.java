/*
 * Handles a button press in the rate-app dialog. Every press stores the "appRate" flag as true in
 * the app's private preferences. Action 0 also opens the link held in the app_google_play_link
 * string through AppUtils.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class AppRateClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RateAppDialogFragment owner;

    public AppRateClickListener(RateAppDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                Context context = owner.requireContext();
                // apply() writes in the background, so the flag is set in memory before the link
                // opens but may reach disk later.
                context.getSharedPreferences(PreferenceKeys.getPreferencesName(context), Context.MODE_PRIVATE).edit().putBoolean("appRate", true).apply();
                AppUtils.openLink(owner.requireContext(), owner.getString(StringResources.app_google_play_link));
                break;
            }

            // Any action other than 0 stores the flag without opening a link.
            default: {
                Context context = owner.requireContext();
                context.getSharedPreferences(PreferenceKeys.getPreferencesName(context), Context.MODE_PRIVATE).edit().putBoolean("appRate", true).apply();
                break;
            }
        }
    }
}
