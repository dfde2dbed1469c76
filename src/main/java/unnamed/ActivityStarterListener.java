package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * Dialog button listener that starts the given intent with request code 2, either through an
 * activity or through a result launcher.
 */
public final class ActivityStarterListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final Object target;
    public final int mode;

    public ActivityStarterListener(Intent intent, Object target, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.target = target;
    }

    public final void launch() {
        // Mode 0 treats the target as a GoogleApiActivity; any other mode treats it as a
        // ResultLauncher. A null intent starts nothing.
        switch (this.mode) {
            case 0:
                Intent intent = this.intent;
                if (intent != null) {
                    ((GoogleApiActivity) this.target).startActivityForResult(intent, 2);
                    return;
                }
                return;
            default:
                Intent intent2 = this.intent;
                if (intent2 != null) {
                    ((ResultLauncher) this.target).startForResult(2, intent2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed in every case, even when no activity can handle the intent.
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialogInterface.dismiss();
        }
    }
}
