/*
 * Dialog click listener that starts a stored intent for a result with request code 2 and then
 * dismisses the dialog. Mode 0 starts it through a GoogleApiActivity, and any other mode starts it
 * through a ResultLauncher.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityStarterListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final Object target;
    public final int mode;

    public ActivityStarterListener(Intent intent, Object target, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.target = target;
    }

    /**
     * A null intent starts nothing. The target must be the type the mode expects, or the cast
     * throws ClassCastException.
     */
    public final void launch() {
        switch (this.mode) {
            case 0:
                if (this.intent != null) {
                    ((GoogleApiActivity) this.target).startActivityForResult(this.intent, 2);
                    return;
                }
                return;
            default:
                if (this.intent != null) {
                    ((ResultLauncher) this.target).startForResult(2, this.intent);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // dismiss sits in finally, so the dialog closes whether the launch succeeds, finds no
        // activity, or throws anything else.
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
