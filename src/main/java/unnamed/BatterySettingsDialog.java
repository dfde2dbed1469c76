package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/**
 * Recommends turning battery optimisation off for the app, so that reminders come on time. Open
 * starts the system's battery-optimisation settings (DialogClickListener arm 2); Don't show again
 * stops the recommendation.
 */
public class BatterySettingsDialog extends BaseDialogFragment {

    /** API 23+, the app is still optimised and the user has not turned the recommendation off. */
    public static boolean isNeeded(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PreferenceKeys.getPreferences(context).getBoolean("doze_not_show_again", false)) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        return new AlertDialog.Builder(context)
                .setTitle(StringResources.attention)
                .setMessage(StringResources.doze_recommendation)
                .setPositiveButton(StringResources.open_doze_settings, new DialogClickListener(this, 2, context))
                .setNegativeButton(StringResources.not_show_again, (dialog, which) ->
                        PreferenceKeys.getPreferences(context).edit().putBoolean("doze_not_show_again", true).apply())
                .setNeutralButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }
}
