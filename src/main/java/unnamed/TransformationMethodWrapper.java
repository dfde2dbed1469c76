/*
 * Wraps another TransformationMethod, which may be null, and runs EmojiCompat over its output. In
 * edit mode the source is returned untouched. Focus changes are forwarded to the delegate only
 * when one exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class TransformationMethodWrapper implements TransformationMethod {

    public final TransformationMethod delegate;

    public TransformationMethodWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transform = this.delegate;
        // With no delegate, the source text itself becomes the result that emoji processing may
        // run on.
        CharSequence result = transform != null ? transform.getTransformation(source, view) : source;
        // Emoji processing runs only on a non-null result and only once EmojiCompat has loaded.
        // Otherwise the delegate's output is returned as is.
        if (result != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            // The whole result is processed, from index 0 to its length.
            result = emojiCompat.process(result, 0, result.length());
        }
        return result;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence text, boolean focused, int direction, Rect bounds) {
        TransformationMethod transform = this.delegate;
        if (transform != null) {
            transform.onFocusChanged(view, text, focused, direction, bounds);
        }
    }
}
