/*
 * Builds the dialog for entering a new contact's first and last name. The two EditText views from
 * the inflated layout go to a DialogButtonListener, together with the context, and the positive
 * button runs that listener. The negative button gets a NoOpDialogClickListener built with 2.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

public class AddContactDialogFragment extends BaseDialogFragment {

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    final Context context = requireContext();
    // The dialog is created first and then filled in, because AlertDialog itself accepts a title,
    // a view and buttons after it is built.
    final AlertDialog dialog = new AlertDialog.Builder(context).create();
    dialog.setTitle(StringResources.new_contact);
    final View dialogView = getLayoutInflater().inflate(
          LayoutResources.dialog_add_contact
        , null
        );
    dialog.setView(dialogView);
    final EditText firstNameView = dialogView.findViewById(ViewIds.first_name);
    final EditText lastNameView = dialogView.findViewById(ViewIds.last_name);
    // auto-focus the text field
    try {
      firstNameView.requestFocus();
      // The null check and the empty catch stop a focus or keyboard problem from keeping the
      // dialog from being returned.
      final Window window = dialog.getWindow();
      if (window != null)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    } catch (Exception ignored) {
    }
    dialog.setButton(DialogInterface.BUTTON_POSITIVE
      , getString(StringResources.add)
      , new DialogButtonListener(
          firstNameView
        , lastNameView
        , context
        ));
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE
      , getString(StringResources.cancel)
      , new NoOpDialogClickListener(
          2
        ));
    return dialog;
  }
}
