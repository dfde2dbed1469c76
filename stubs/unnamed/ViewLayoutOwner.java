// Stands in for appcompat's StandardMenuPopup (package-private) as its attach-state listener sees it: the tree
// observer it registered its global layout listener with, and that listener.
package unnamed;

import android.view.ViewTreeObserver;

public class ViewLayoutOwner {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
