/*
 * Reacts to text changes in a way chosen by mode. Mode 0 parses the text as a color and pushes it
 * to a color panel, and mode 1 enables a dialog's OK button only while the text is non-empty.
 * Other modes cast the target to SearchView. The before and after callbacks do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

/**
 * A TextWatcher that handles text changes for one of several targets, chosen by mode.
 */
public final class MultiTextWatcher implements TextWatcher {
    /**
     * Its type must match mode: ColorPanelView for 0, AlertDialog for 1, SearchView otherwise; a
     * mismatch throws ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public MultiTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onEditableAfter(final Editable editable) {
    }

    private void onEditableBefore(final Editable editable) {
    }

    private void onEditableUpdate(final Editable editable) {
    }

    private void onTextBefore(int start, int count, int after, CharSequence text) {
    }

    private void onTextAfter(int start, int count, int after, CharSequence text) {
    }

    private void onTextUpdate(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (mode) {
            case 0:
                try {
                    // Color.parseColor takes forms such as "#FF0000"; bad text throws, the
                    // exception is caught and printed, and the panel keeps its old color.
                    int color = Color.parseColor(text.toString());
                    ColorPanelView colorPanel = (ColorPanelView) target;
                    colorPanel.setColor(color, false);
                    colorPanel.refresh();
                    colorPanel.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // getButton can return null before the dialog has been created, hence the check.
                View okView = ((AlertDialog) this.target).getButton(DialogInterface.BUTTON_POSITIVE);
                if (okView != null) {
                    // Null or empty text disables the button, and any other text enables it.
                    okView.setEnabled(!TextUtils.isEmpty(text));
                }
                break;
            default:
                SearchView searchView = (SearchView) this.target;
        }
    }
}
