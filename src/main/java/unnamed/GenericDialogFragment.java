/*
 * Builds the troubleshooting dialog from a layout, showing or hiding its notification and battery
 * rows by the system state when the dialog is created. Taps on its five action views go to this
 * fragment's onClick. onClick dispatches by view id: it sends an explicit broadcast for the test,
 * calls AppUtils for the settings pages and the link, and starts a settings intent with a toast
 * fallback. The rows are not refreshed while the dialog stays open, so returning from a settings
 * page leaves them as they were.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/**
 * Troubleshooting for notifications: says when the app's notifications are off, posts a test notification
 * (TestNotificationReceiver), opens the app's notification and system settings, and the battery optimisation
 * settings or the page on how to turn it off.
 */
public class GenericDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // The parent is null because the view is attached through setView, not to a root during
        // inflation.
        View view = getLayoutInflater().inflate(R.layout.dialog_troubleshooting, null);
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        view.findViewById(ViewIds.notification_off).setVisibility(enabled ? View.GONE : View.VISIBLE);
        // Battery optimisation exists from API 23 and matters only while the app is not exempt.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The battery rows are hidden below API 23, when no PowerManager is returned, or when the
        // app is already exempt.
        boolean doze = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && powerManager != null
                && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        for (int id : new int[]{ViewIds.doze_info, ViewIds.open_doze_settings, ViewIds.disable_doze}) {
            view.findViewById(id).setVisibility(doze ? View.VISIBLE : View.GONE);
        }
        // The battery buttons get listeners even while hidden; views that are gone cannot be
        // tapped, so this is harmless.
        for (int id : new int[]{ViewIds.notification_test, ViewIds.open_notification_settings,
                ViewIds.open_app_system_settings, ViewIds.open_doze_settings, ViewIds.disable_doze}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return new AlertDialog.Builder(context)
                .setTitle(StringResources.troubleshooting)
                .setView(view)
                .setPositiveButton(StringResources.close, new NoOpDialogClickListener())
                .create();
    }

    @Override
    public void onClick(View v) {
        Context context = requireContext();
        int id = v.getId();
        if (id == ViewIds.notification_test) {
            Intent intent = new Intent("notification_test");
            // The component is built from the package name so that the broadcast is explicit and
            // reaches only that receiver class; the action string alone would be an implicit
            // broadcast.
            intent.setComponent(new ComponentName(context, context.getPackageName() + ".TestNotificationReceiver"));
            context.sendBroadcast(intent);
        } else if (id == ViewIds.open_notification_settings) {
            AppUtils.openNotificationSettings(context, 0);
        } else if (id == ViewIds.open_app_system_settings) {
            AppUtils.openNotificationSettings(context, 2);
        } else if (id == ViewIds.open_doze_settings) {
            // startActivity throws when no activity handles this settings action, so the user sees
            // a toast instead of a crash.
            try {
                context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            } catch (Exception e) {
                Toast.makeText(context, StringResources.app_action_not_found, Toast.LENGTH_SHORT).show();
            }
        } else if (id == ViewIds.disable_doze) {
            // The page link comes from a string resource and is opened through AppUtils.
            AppUtils.openLink(context, getString(StringResources.doze_link));
        }
    }
}
