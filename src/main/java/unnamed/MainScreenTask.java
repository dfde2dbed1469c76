package unnamed;

import org.caldalia.contactsbirthdays.MainActivity;

/**
 * A step the main screen runs on its UI thread; kind 1 follows the first load's permission prompts:
 * it recommends turning battery optimisation off while that would delay the reminders, and
 * otherwise asks for a rating until the user rated the app or declined.
 */
public final class MainScreenTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainScreenTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || activity.isFinishing()) {
            return;
        }
        if (BatterySettingsDialog.isNeeded(activity)) {
            AppUtils.showDialogFragment(activity, new BatterySettingsDialog());
        } else if (!PreferenceKeys.getPreferences(activity).getBoolean("appRate", false)) {
            AppUtils.showDialogFragment(activity, new RateAppDialogFragment());
        }
    }
}
