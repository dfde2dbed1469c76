// Stands in for Glide's RequestManager as its add-to-lifecycle runnable reads it (RequestManager.lifecycle is package-private): listens to a Glide lifecycle and passes its events on to the requests.
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class ImageRequestManager implements LifecycleListener {
    public final Lifecycle lifecycle;
    public final RequestManager requests;

    public ImageRequestManager(Lifecycle lifecycle, RequestManager requests) {
        this.lifecycle = lifecycle;
        this.requests = requests;
    }

    @Override
    public void onStart() {
        requests.onStart();
    }

    @Override
    public void onStop() {
        requests.onStop();
    }

    @Override
    public void onDestroy() {
        requests.onDestroy();
    }
}
