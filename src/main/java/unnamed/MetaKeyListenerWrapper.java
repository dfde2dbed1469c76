package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a KeyListener so backward and forward delete are handled here first. Every other call goes
 * straight to the delegate.
 */
public final class MetaKeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;
    public final MetaKeyState keyHandler;

    public MetaKeyListenerWrapper(KeyListener keyListener) {
        MetaKeyState metaKeyState = new MetaKeyState(15);
        this.delegate = keyListener;
        this.keyHandler = metaKeyState;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z = true;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (!(i != 67 ? i != 112 ? false : EmojiCompat.handleOnKeyDown(editable, i, keyEvent) : EmojiCompat.handleOnKeyDown(editable, i, keyEvent))) {
            z = false;
        } else {
            // Meta state is adjusted only when the delete was consumed, and then the delegate is
            // skipped.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        if (z || this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
