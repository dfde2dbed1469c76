/*
 * Client-side Binder proxy that wraps an IBinder and sends parcels to it under a transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call, and readException rethrows any exception the
            // remote side wrote into the reply. On success the caller owns the returned reply and
            // must recycle it. data is recycled here in every case.
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
