// Stands in for emoji2-views-helper's EmojiInputFilter.InitCallbackImpl (package-private): once EmojiCompat has
// loaded, processes the text of a TextView that still carries the filter, keeping its selection.
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class TextViewCallback extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<InputFilter> filterRef;

    public TextViewCallback(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = viewRef.get();
        if (textView != null) {
            textView.post(this);
        }
    }

    @Override
    public void run() {
        TextView textView = viewRef.get();
        InputFilter filter = filterRef.get();
        if (textView == null || filter == null || !textView.isAttachedToWindow()) {
            return;
        }
        boolean registered = false;
        for (InputFilter f : textView.getFilters()) {
            registered |= f == filter;
        }
        if (!registered) {
            return;
        }
        CharSequence text = textView.getText();
        CharSequence result = EmojiCompat.get().process(text);
        if (result == text) {
            return;
        }
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        // When only one end of the selection is known, this stub sets no selection, whereas emoji2
        // places the cursor at that end.
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }
}
