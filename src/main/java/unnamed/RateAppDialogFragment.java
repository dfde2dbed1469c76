package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Rate application dialog
 */
public class RateAppDialogFragment extends BaseDialogFragment {

    /**
     * Builds a three-button rate prompt: rate, remind later, and no thanks.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());

        final AlertDialogBase alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle(StringResources.app_name);
        String message = getString(StringResources.rate_app_text);
        AlertController controller = alertDialog.controller;
        // The message is stored on the controller in case the view does not exist yet, and set on
        // the view too when it already does.
        controller.message = message;
        TextView messageView = controller.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(StringResources.rate), new AppRateClickListener(this, 0));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringResources.remind_later), new CancelListener(13));
        // The neutral button shares the listener class with the positive one and differs only by
        // the second argument.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(StringResources.no_thanks), new AppRateClickListener(this, 1));

        return alertDialog;
    }
}
