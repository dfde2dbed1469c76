/*
 * Moves an EditTextController's text watcher and focus listener over to whichever EditText a
 * TextInputLayout currently holds.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextWatcherAttacher {
    public TextWatcherAttacher(EditTextController editTextController) {
        this.host = editTextController;
    }

    public final EditTextController host;

    public final void attach(TextInputLayout textInputLayout) {
        EditTextController controller = this.host;
        TextChangeWatcher watcher = controller.textWatcher;
        EditText editText = controller.editText;
        // Does nothing when the layout still holds the controller's EditText, so repeated calls
        // never add the watcher twice.
        if (editText != textInputLayout.getEditText()) {
            if (editText != null) {
                editText.removeTextChangedListener(watcher);
                // The focus listener is cleared only if it is still the one the current delegate
                // supplies; a listener set by other code is left in place.
                if (controller.editText.getOnFocusChangeListener() == controller.currentDelegate().focusChangeListener()) {
                    controller.editText.setOnFocusChangeListener(null);
                }
            }
            // The layout may hold no EditText; then no watcher is added, but the delegate is still
            // told about the null field.
            controller.editText = textInputLayout.getEditText();
            EditText newEditText = controller.editText;
            if (newEditText != null) {
                newEditText.addTextChangedListener(watcher);
            }
            // The delegate learns of the new field before setUpDelegate runs with it.
            controller.currentDelegate().onEditTextAttached(controller.editText);
            controller.setUpDelegate(controller.currentDelegate());
        }
    }
}
