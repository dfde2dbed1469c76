package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Runs a synchronous call with flags 0 and always recycles the request; the caller owns the
     * returned reply and must recycle it. readException rethrows an exception the remote side
     * wrote.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
