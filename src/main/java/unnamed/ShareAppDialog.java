/*
 * Shows the store link as the dialog message with Share and Cancel buttons. Share passes this
 * fragment and the context to DialogClickListener arm 0, and Cancel does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/** Offers to share the app's store link; Share sends it through the system chooser (DialogClickListener arm 0). */
public class ShareAppDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // The message is the link text itself, so the user sees what Share sends.
        return new AlertDialog.Builder(context)
                .setTitle(StringResources.share)
                .setMessage(getString(StringResources.app_google_play_link))
                .setPositiveButton(StringResources.share, new DialogClickListener(this, 0, context))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }
}
