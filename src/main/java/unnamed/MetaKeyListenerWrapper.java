/*
 * Wraps a KeyListener so that EmojiCompat handles delete and forward-delete first, and hands every
 * other key event to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class MetaKeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;
    public final MetaKeyState keyHandler;

    public MetaKeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
        this.keyHandler = new MetaKeyState(15);
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled = true;
        // Only KEYCODE_DEL and KEYCODE_FORWARD_DEL are passed to EmojiCompat.handleOnKeyDown;
        // every other key counts as unhandled here. When EmojiCompat handles a key, the meta state
        // is updated as after a normal keypress.
        if (!(keyCode != KeyEvent.KEYCODE_DEL ? keyCode != KeyEvent.KEYCODE_FORWARD_DEL ? false : EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent) : EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent))) {
            handled = false;
        } else {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // A key EmojiCompat has handled never reaches the delegate; any other key, such as a
        // letter, goes to delegate.onKeyDown.
        if (handled || this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
