/*
 * Handles the outcome of binding a service client. On failure it passes the ConnectionResult to
 * the client's failure listener, if one is set. On success, verifyAndConnect checks the binder
 * given to the constructor against the client's expected descriptor, asks the client to wrap the
 * binder, moves the client's state with y, and then fires its connected listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallback extends ConnectionCallbackBase {
    public final IBinder binder;
    public final com.google.android.gms.common.internal.a client;

    public ConnectionCallback(com.google.android.gms.common.internal.a client, int statusCode, IBinder binder, Bundle resolution) {
        super(client, statusCode, resolution);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionFailedListener connectionFailedListener = this.client.p;
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(connectionResult);
        }
        connectionResult.getErrorCode();
        System.currentTimeMillis();
    }

    @Override
    public final boolean verifyAndConnect() {
        boolean stateChanged;
        try {
            IBinder binder = this.binder;
            NullChecks.requireNonNull(binder);
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            com.google.android.gms.common.internal.a baseClient = this.client;
            // A binder whose descriptor differs from the client's u() is rejected before any
            // interface is built from it.
            if (!baseClient.u().equals(interfaceDescriptor)) {
                return false;
            }
            IInterface service = baseClient.o(binder);
            if (service == null) {
                return false;
            }
            // The move to state 4 is tried from 2 first and then from 3; if neither succeeds, the
            // call returns false and no listener is notified.
            stateChanged = com.google.android.gms.common.internal.a.y(baseClient, 2, 4, service);
            if (!stateChanged) {
                stateChanged = com.google.android.gms.common.internal.a.y(baseClient, 3, 4, service);
                if (!stateChanged) {
                    return false;
                }
            }
            baseClient.t = null;
            ConnectedListener connectedListener = baseClient.o;
            if (connectedListener != null) {
                connectedListener.onConnected();
            }
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }
}
