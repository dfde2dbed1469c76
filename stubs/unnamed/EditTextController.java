// Stands in for material's EndCompoundLayout (package-private): the end part of a TextInputLayout, which follows the
// layout's EditText and hands its text changes to the end icon's delegate.
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EditTextController extends LinearLayout {
    public final AccessibilityManager accessibilityManager;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public final TextChangeWatcher textWatcher = new TextChangeWatcher(this);
    public EditText editText;
    public ViewDelegate delegate;

    public EditTextController(Context context, ViewDelegate delegate) {
        super(context);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.delegate = delegate;
        addOnAttachStateChangeListener(new AttachStateListener(1, this));
    }

    public ViewDelegate getListener() {
        return delegate;
    }

    public ViewDelegate currentDelegate() {
        return delegate;
    }

    /** Takes the delegate's touch-exploration listener, registering it at once when attached. */
    public void setUpDelegate(ViewDelegate delegate) {
        this.delegate = delegate;
        touchExplorationListener = delegate.touchExplorationListener();
        if (touchExplorationListener != null && accessibilityManager != null && isAttachedToWindow()) {
            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
        }
    }
}
