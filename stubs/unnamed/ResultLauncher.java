// Stands in for Play services' LifecycleFragment: starts an activity for a result.
package unnamed;

import android.content.Intent;

public interface ResultLauncher {
    void startForResult(int requestCode, Intent intent);
}
