// Stands in for Play services' BaseGmsClient callback base (not public there): delivers a connection outcome, a
// success through verifyAndConnect (onConnectionSucceeded in ConnectionResultHandler) and a failure through
// onConnectionFailed.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionCallbackBase {
    public final com.google.android.gms.common.internal.a client;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionCallbackBase(com.google.android.gms.common.internal.a client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    /** Status 0 connects, failing with code 8 (internal error) if that does not work; another status is a failure. */
    public final void deliver() {
        if (this.statusCode != 0) {
            PendingIntent intent = this.resolution != null ? (PendingIntent) this.resolution.getParcelable("pendingIntent") : null;
            onConnectionFailed(new ConnectionResult(this.statusCode, intent));
        } else if (!verifyAndConnect()) {
            onConnectionFailed(new ConnectionResult(8, null));
        }
    }

    public abstract void onConnectionFailed(ConnectionResult result);

    public boolean verifyAndConnect() {
        return onConnectionSucceeded();
    }

    public boolean onConnectionSucceeded() {
        return false;
    }
}
