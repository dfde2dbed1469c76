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
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dStart, int dEnd) {
        if (textView.isInEditMode()) return charSequence;

        final int loadState = EmojiCompat.get().getLoadState();
        switch (loadState) {
            // States 0 and 3 register a callback; state 1 processes the text right away.
            case 0:
            case 3:
                EmojiCompat emojiCompat = EmojiCompat.get();
                if (callback == null) callback = new TextViewCallback(textView, this);
                emojiCompat.registerInitCallback(callback);
                break;
            case 1:
                if ((spanned.length() == 0 && dStart == 0 && dEnd == 0 && charSequence == textView.getText()) || charSequence == null) {
                    return charSequence;

                } else {
                    if (!(start == 0 && end == charSequence.length())) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    charSequence = EmojiCompat.get().process(charSequence, 0, charSequence.length());
                    break;
                }
        }

        return charSequence;
    }
}
