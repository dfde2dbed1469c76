// Stands in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
