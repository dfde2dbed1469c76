/*
 * A dialog fragment that asks the user to rate the app, offering three buttons.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/**
 * Rate application dialog
 */
public class RateAppDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The AlertDialog is created first and then set up with setters, so title, message and
        // buttons are applied to the built dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setTitle(StringResources.app_name);
        String message = getString(StringResources.rate_app_text);
        alertDialog.setMessage(message);

        // The positive and neutral buttons share AppRateClickListener with this fragment, told
        // apart by 0 and 1. The negative button uses a separate NoOpDialogClickListener.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(StringResources.rate), new AppRateClickListener(this, 0));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringResources.remind_later), new NoOpDialogClickListener(13));
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(StringResources.no_thanks), new AppRateClickListener(this, 1));

        return alertDialog;
    }
}
