// Stands in for material's Chip.ChipTouchHelper (private; an ExploreByTouchHelper) as the chip's node provider sees it:
// the chip's virtual views (0 the chip body, 1 the close icon), their accessibility and keyboard focus, and their events.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

public class ChipAccessHelper {
    public final Chip chip;
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public ChipAccessHelper(Chip chip) {
        this.chip = chip;
        this.hostView = chip;
        this.accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Id -1 is the chip itself, holding the virtual views as children. */
    public AccessibilityNodeInfoCompat obtainNodeInfo(int id) {
        if (id == -1) {
            AccessibilityNodeInfoCompat host = AccessibilityNodeInfoCompat.obtain(hostView);
            ViewCompat.onInitializeAccessibilityNodeInfo(hostView, host);
            host.addChild(hostView, 0);
            if (chip.isCloseIconVisible()) {
                host.addChild(hostView, 1);
            }
            return host;
        }
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        node.setPackageName(hostView.getContext().getPackageName());
        node.setClassName("android.view.View");
        node.setSource(hostView, id);
        node.setParent(hostView);
        node.setEnabled(chip.isEnabled());
        // This is always true here, unlike ExploreByTouchHelper, which marks a virtual view
        // visible only when its bounds show on screen.
        node.setVisibleToUser(true);
        node.setFocusable(true);
        int width = hostView.getWidth();
        int height = hostView.getHeight();
        if (id == 1) {
            node.setContentDescription(chip.getCloseIconContentDescription());
            node.setClickable(true);
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            boolean rtl = hostView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // The close icon here is a square as wide as the chip is high, at the end edge, unlike
            // material's Chip, which uses the close icon's touch bounds.
            node.setBoundsInParent(rtl ? new Rect(0, 0, height, height) : new Rect(width - height, 0, width, height));
        } else {
            node.setText(chip.getText());
            node.setClickable(chip.isClickable());
            node.setCheckable(chip.isCheckable());
            node.setChecked(chip.isChecked());
            node.setBoundsInParent(new Rect(0, 0, width, height));
        }
        boolean accessibilityFocused = accessibilityFocusedId == id;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused ? AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS);
        boolean focused = keyboardFocusedId == id;
        node.setFocused(focused);
        node.addAction(focused ? AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS : AccessibilityNodeInfoCompat.ACTION_FOCUS);
        return node;
    }

    /** Sends an accessibility event of the given type for a virtual view through the chip's parent. */
    public boolean sendEventForVirtualView(int id, int eventType) {
        ViewParent parent = hostView.getParent();
        if (id == Integer.MIN_VALUE || !accessibilityManager.isEnabled() || parent == null) {
            return false;
        }
        // Unlike ExploreByTouchHelper, the event here carries no checked state, and nothing throws
        // when text and content description are both empty.
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        AccessibilityNodeInfoCompat node = obtainNodeInfo(id);
        event.getText().add(node.getText());
        event.setContentDescription(node.getContentDescription());
        event.setEnabled(node.isEnabled());
        event.setClassName(node.getClassName());
        event.setPackageName(hostView.getContext().getPackageName());
        event.setSource(hostView, id);
        return parent.requestSendAccessibilityEvent(hostView, event);
    }

    public boolean requestKeyboardFocus(int id) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == id) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = id;
        hostView.refreshDrawableState();
        sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int id) {
        if (keyboardFocusedId != id) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        hostView.refreshDrawableState();
        sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }
}
