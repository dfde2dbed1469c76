package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** The app's dialog base: a DialogFragment that hands its results to the screen that opened it. */
public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment getNavigator() {
        return this;
    }

    /** Delivers the bundle as a fragment result under the key that the receiving screen listens on. */
    public void navigate(String key, Bundle result) {
        getParentFragmentManager().setFragmentResult(key, result);
    }
}
