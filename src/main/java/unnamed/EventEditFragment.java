/*
 * Collects one custom label in an alert dialog and, when OK is pressed, passes this fragment to
 * DialogClickHandler kind 1 together with the block id taken from the arguments. show() packs the
 * id and the prefill into the arguments. onCreate reads them back, then lets a saved label replace
 * the prefill. onCreateDialog builds the single-line input from that label. onSaveInstanceState
 * stores whatever is typed at that moment, so a recreated dialog reopens on the user's text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/** Asks for a custom event label; OK, enabled while the label is not empty, sends {id, label} to the events dialog (DialogClickHandler kind 1). */
public class EventEditFragment extends BaseDialogFragment {
    public EditText labelInput;
    public int eventId;
    public String label;

    /** Opens the dialog for the event block id (0: the new event), prefilled with label. */
    public static void show(Context context, int id, String label) {
        EventEditFragment fragment = new EventEditFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("label", label);
        fragment.setArguments(args);
        AppUtils.showDialogFragment(context, fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 when the key is absent, which is the id of the new event.
            eventId = args.getInt("id");
            label = args.getString("label");
        }
        // Saved state wins over the arguments: after a rotation the field shows what the user had
        // typed, not the original prefill.
        if (savedInstanceState != null) {
            label = savedInstanceState.getString("label");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        labelInput = new EditText(context);
        labelInput.setSingleLine(true);
        labelInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        labelInput.setHint(StringResources.label_name);
        if (label != null) {
            labelInput.setText(label);
            // Places the cursor after the prefilled text, so a label of "Wedding" puts it at 7.
            labelInput.setSelection(label.length());
        }
        FrameLayout frame = new FrameLayout(context);
        // Converts 20dp to pixels, so at density 2.0 the sides get 40px and the top gets 20px.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding / 2, padding, 0);
        frame.addView(labelInput);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(StringResources.label_name)
                .setView(frame)
                .setPositiveButton(StringResources.ok, new DialogClickHandler(1, this))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
        // OK stays disabled while the label is empty, from the start and as the user types.
        MultiTextWatcher watcher = new MultiTextWatcher(dialog, 1);
        labelInput.addTextChangedListener(watcher);
        // A text watcher fires only on edits, so the show listener runs it once on the text
        // already present; a prefilled label gets its OK state as soon as the dialog appears.
        dialog.setOnShowListener(shown -> watcher.onTextChanged(labelInput.getText(), 0, 0, 0));
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // labelInput is null if the dialog was never built; then nothing is saved and onCreate
        // keeps the argument label.
        if (labelInput != null) {
            outState.putString("label", labelInput.getText().toString());
        }
    }
}
