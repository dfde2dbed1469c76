package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** A fragment result, under the request key it was sent with. */
public interface ResultListener extends FragmentResultListener {
    void onResult(String requestKey, Bundle bundle);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onResult(requestKey, result);
    }
}
