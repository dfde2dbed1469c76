/*
 * Serves accessibility nodes and actions for a chip's virtual children, backed by a
 * ChipAccessHelper that owns the host view, the focus ids and the AccessibilityManager.
 * performAction sends host-level actions to the host view and keyboard focus actions to the
 * helper. It tracks accessibility focus itself in helper.accessibilityFocusedId, where
 * Integer.MIN_VALUE means no focus, and maps clicks on virtual view 0 to the chip and on view 1 to
 * its close icon. findFocus reads the same id fields, so it reports exactly the focus state that
 * performAction maintains.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

public final class ChipVirtualViewHelper extends AccessibilityNodeProviderCompat {

    public final ChipAccessHelper helper;

    public ChipVirtualViewHelper(ChipAccessHelper helper) {
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
        // AccessibilityNodeInfo.obtain(info) returns a new instance copied from the helper's node,
        // so callers get their own node rather than the helper's.
        AccessibilityNodeInfo nodeInfo =
                AccessibilityNodeInfo.obtain(this.helper.obtainNodeInfo(id).unwrap());
        return AccessibilityNodeInfoCompat.wrap(nodeInfo);
    }

    @Override
    public final boolean performAction(
            int virtualViewId, int action, Bundle arguments) {
        ChipAccessHelper helper = this.helper;
        View view = helper.hostView;
        // HOST_ID addresses the host view, so the action is performed on the view itself.
        if (virtualViewId != ExploreByTouchHelper.HOST_ID) {
            // ACTION_FOCUS and ACTION_CLEAR_FOCUS move keyboard focus in and out.
            if (action != AccessibilityNodeInfoCompat.ACTION_FOCUS) {
                if (action != AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS) {
                    boolean handled = false;
                    if (action == AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS) {
                        // Accessibility focus is granted only while the manager is enabled and
                        // touch exploration is on; otherwise, or when the view already holds
                        // focus, the action returns false.
                        AccessibilityManager m = helper.accessibilityManager;
                        if (m.isEnabled() && m.isTouchExplorationEnabled()) {
                            int focusedId = helper.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // Clears the previous holder first, with a redraw and a cleared
                                // event, so at most one virtual view holds focus. Moving focus
                                // from 0 to 1 sends a cleared event for 0, then a focused event
                                // for 1.
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    view.invalidate();
                                    helper.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                helper.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                helper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                return true;
                            }
                        }
                        return false;
                    } else if (action != AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                        Chip chip = helper.chip;
                        // Only ACTION_CLICK on ids 0 and 1 can succeed here; any other action or
                        // id returns false.
                        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                            if (virtualViewId == 0) {
                                handled = chip.performClick();
                            } else if (virtualViewId == 1) {
                                handled = chip.performCloseIconClick();
                            }
                        }
                        return handled;
                    } else if (helper.accessibilityFocusedId == virtualViewId) {
                        helper.accessibilityFocusedId = Integer.MIN_VALUE;
                        view.invalidate();
                        helper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return helper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                return helper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            return view.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int focus) {
        ChipAccessHelper helper = this.helper;
        int matchingFocus;
        // FOCUS_ACCESSIBILITY asks for accessibility focus; any other type asks for keyboard focus.
        if (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            matchingFocus = helper.accessibilityFocusedId;
        } else {
            matchingFocus = helper.keyboardFocusedId;
        }
        // Integer.MIN_VALUE is the no-focus sentinel, so no node is built and null is returned.
        if (matchingFocus == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(matchingFocus);
    }
}
