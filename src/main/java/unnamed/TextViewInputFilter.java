/*
 * Input filter that runs inserted text through EmojiCompat before it enters the TextView. While
 * EmojiCompat is not yet loaded, it registers one reused init callback and passes the text
 * through. Once loading has succeeded, it processes only the inserted range.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class TextViewInputFilter implements InputFilter {
    public final TextView textView;
    public TextViewCallback callback;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        // In layout-editor preview the text passes through untouched.
        if (textView.isInEditMode()) return source;

        final int loadState = EmojiCompat.get().getLoadState();
        switch (loadState) {
            // While loading, or before loading starts, a callback is registered; once loaded the text
            // is processed right away.
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                EmojiCompat emojiCompat = EmojiCompat.get();
                // The callback is created once, so repeated filter calls register the same object.
                if (callback == null) callback = new TextViewCallback(textView, this);
                emojiCompat.registerInitCallback(callback);
                break;
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // Skips processing when the view's own text is being set into an empty buffer
                // (dest empty, dStart and dEnd both 0), and when source is null.
                if ((dest.length() == 0 && dStart == 0 && dEnd == 0 && source == textView.getText()) || source == null) {
                    return source;

                } else {
                    // The return value replaces only source[start, end). For example, start 2 and
                    // end 5 of "abcdefg" gives "cde", which is then processed.
                    if (!(start == 0 && end == source.length())) {
                        source = source.subSequence(start, end);
                    }
                    source = EmojiCompat.get().process(source, 0, source.length());
                    break;
                }
        }

        // Any other load state, such as failed, falls through here and the text is returned as it
        // is.
        return source;
    }
}
