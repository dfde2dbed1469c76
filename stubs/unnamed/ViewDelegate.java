// Stands in for material's EndIconDelegate (package-private): the behaviour behind a text field's end icon view, told
// of the field's text changes and of the EditText it is attached to. The defaults do nothing, as in the library.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

public abstract class ViewDelegate {
    public final View view;

    public ViewDelegate(View view) {
        this.view = view;
    }

    public void beforeChange() {
    }

    public void afterChange() {
    }

    public View.OnFocusChangeListener focusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener() {
        return null;
    }
}
