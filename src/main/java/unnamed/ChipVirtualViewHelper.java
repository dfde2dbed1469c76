package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import com.google.android.material.chip.Chip;

/**
 * Node provider for the chip's virtual views that forwards to ChipAccessHelper. Id 0 is the chip
 * body and id 1 the close icon.
 */
public final class ChipVirtualViewHelper extends AccessibilityNodeProviderCompat {

    public final ChipAccessHelper helper;

    public ChipVirtualViewHelper(ChipAccessHelper helper) {
        this.helper = helper;
    }

    @Override
    // from VirtualViewHelper
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
        ChipAccessHelper helper = this.helper;
        // obtain(info) gives the caller its own AccessibilityNodeInfo instance rather than the
        // helper's.
        AccessibilityNodeInfo nodeInfo =
                AccessibilityNodeInfo.obtain(helper.obtainNodeInfo(id).unwrap());
        return AccessibilityNodeInfoCompat.wrap(nodeInfo);
    }

    @Override
    public final boolean performAction(
            int virtualViewId, int action, Bundle arguments) {
        ChipAccessHelper helper = this.helper;
        View view = helper.hostView;
        // Id -1 addresses the host view, so the action is performed on the view itself.
        if (virtualViewId != -1) {
            // Action 1 and action 2 move keyboard focus in and out; 16 is click, 64 is
            // accessibility focus and 128 clears it.
            if (action != 1) {
                if (action != 2) {
                    boolean handled = false;
                    if (action == 64) {
                        AccessibilityManager m = helper.accessibilityManager;
                        // Accessibility focus moves only while touch exploration is on and the
                        // target is not already focused. The old holder gets a cleared event
                        // first, so at most one virtual view is focused.
                        if (m.isEnabled() && m.isTouchExplorationEnabled()) {
                            int focusedId = helper.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    view.invalidate();
                                    helper.sendEventForVirtualView(focusedId, 65536);
                                }
                                helper.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                helper.sendEventForVirtualView(virtualViewId, 32768);
                                return true;
                            }
                        }
                        return false;
                    } else if (action != 128) {
                        Chip chip = helper.chip;
                        // A click on id 0 clicks the chip. On id 1 it plays a sound and calls the
                        // close listener, and counts as handled only if a listener is set. Other
                        // ids return false.
                        if (action == 16) {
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
                        helper.sendEventForVirtualView(virtualViewId, 65536);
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
    // from VirtualViewHelper
    public final AccessibilityNodeInfoCompat findFocus(int focus) {
        ChipAccessHelper helper = this.helper;
        int matchingFocus;
        // Focus type 2 asks for accessibility focus; any other type asks for keyboard focus.
        if (focus == 2) {
            matchingFocus = helper.accessibilityFocusedId;
        } else {
            matchingFocus = helper.keyboardFocusedId;
        }
        // Integer.MIN_VALUE marks that no virtual view has this focus.
        if (matchingFocus == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(matchingFocus);
    }
}
