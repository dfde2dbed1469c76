/*
 * Shows the given dialog fragment under its tag when run, but only while the fragment manager can
 * still commit and no fragment with that tag is already attached.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a dialog fragment under a tag; posted to the UI thread by AppUtils.showDialogFragment. */
public final class ShowDialogTask implements Runnable {
    public final DialogFragment fragment;
    public final FragmentManager fragmentManager;
    public final String tag;
    public final int kind;

    public ShowDialogTask(DialogFragment fragment, FragmentManager fragmentManager, String tag, int kind) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // show() commits a fragment transaction, which throws after state is saved, so it is
        // skipped then; the tag lookup stops a repeated post from stacking a second copy.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            fragment.show(fragmentManager, tag);
        }
    }
}
