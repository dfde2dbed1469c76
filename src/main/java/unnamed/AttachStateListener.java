/*
 * A single attach-state listener whose integer kind selects which object it acts for and how it
 * reacts. On attach, kind 1 registers an EditTextController's touch exploration listener and kind
 * 2 requests window insets once, then unregisters; other kinds do nothing. On detach, kind 1
 * unregisters that listener, while kind 0 (a CascadingMenuPopup) and any kind outside 0 to 4 (a
 * ViewLayoutOwner) remove their global layout listener and then unregister themselves. target must
 * be of the class that its kind casts to.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0:
                break;

            case 1:
                EditTextController controller = (EditTextController) target;
                // Nothing is registered until the controller has created its touch exploration
                // listener.
                if (controller.touchExplorationListener == null) {
                    return;
                }
                final AccessibilityManager am = controller.accessibilityManager;
                // Registers only while the controller reports itself attached, so a late callback
                // after detaching does not add the listener.
                if (am != null && controller.isAttachedToWindow()) {
                    am.addTouchExplorationStateChangeListener(controller.touchExplorationListener);
                }
                break;

            case 2:
                View targetView = (View) target;
                // Removing itself first makes the insets request happen only on the first attach.
                targetView.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(targetView);
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) target;
                ViewTreeObserver vto = cascadingMenuPopup.treeObserver;
                if (vto != null) {
                    // A stored observer that is no longer alive would throw on removal, so the
                    // view's current observer is stored and used instead.
                    if (!vto.isAlive()) {
                        cascadingMenuPopup.treeObserver = v.getViewTreeObserver();
                    }
                    cascadingMenuPopup.treeObserver.removeGlobalOnLayoutListener(cascadingMenuPopup.globalLayoutListener);
                }
                // Unregistering keeps the popup from being called again after cleanup.
                v.removeOnAttachStateChangeListener(this);
                break;

            case 1:
                EditTextController editTextController = (EditTextController) target;
                AccessibilityManager.TouchExplorationStateChangeListener listener = editTextController.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager manager = editTextController.accessibilityManager;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                    }
                }
                break;

            case 2:
                break;

            case 3:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                break;

            case 4:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
                break;

            default:
                // Covers every kind not matched above, using the same observer cleanup as kind 0
                // but for a ViewLayoutOwner.
                ViewLayoutOwner viewLayoutOwner = (ViewLayoutOwner) target;
                ViewTreeObserver viewTreeObserver = viewLayoutOwner.treeObserver;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        viewLayoutOwner.treeObserver = v.getViewTreeObserver();
                    }
                    viewLayoutOwner.treeObserver.removeGlobalOnLayoutListener(viewLayoutOwner.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                break;
        }
    }

    // empty callbacks of the kinds that ignore one of the two events
    private void onMenuPopupAttached(View view) {
    }

    private void onViewDetached(View view) {
    }

    private void onBottomBehaviorAttached(View view) {
    }

    private void onScrollBehaviorAttached(View view) {
    }

    private void onLayoutOwnerAttached(View view) {
    }

}
