// Stands in for Play services' BaseGmsClient under the name the app's R8 gave it: a client's connection state, its
// listeners and the service it binds to.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

import unnamed.ConnectedListener;
import unnamed.ConnectionFailedListener;

public abstract class a {
    private final Object stateLock = new Object();
    /** 1 disconnected, 2 connecting remotely, 3 connecting locally, 4 connected. */
    private int state = 1;
    private IInterface service;
    /** Told the outcome of binding to the service. */
    public ProgressCallbacks j;
    public ConnectedListener o;
    public ConnectionFailedListener p;
    /** The last failed connection result, cleared on connecting. */
    public ConnectionResult t;

    /** The descriptor of the service interface. */
    public abstract String u();

    /** The service interface over binder, or null. */
    public abstract IInterface o(IBinder binder);

    /** Moves client from state expected to state next, with service; false if it was not in state expected. */
    public static boolean y(a client, int expected, int next, IInterface service) {
        synchronized (client.stateLock) {
            if (client.state != expected) {
                return false;
            }
            client.state = next;
            client.service = service;
            return true;
        }
    }

    /** Stands in for BaseGmsClient.ConnectionProgressReportCallbacks, whose onReportServiceBinding is b here. */
    public interface ProgressCallbacks {
        void b(ConnectionResult result);
    }
}
