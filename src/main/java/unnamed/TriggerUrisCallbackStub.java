/*
 * Receives a list of trigger URIs over Binder and hands it to a waiting thread. onTransact
 * unmarshals transaction code 2 into a typed list, validates the parcel, and passes the list to
 * onTriggerUris. That method stores the list in resultRef and calls notifyAll, so a thread waiting
 * on the same reference wakes and can read it.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BaseBinderStub implements UploadCallback {
    public final AtomicReference resultRef;

    /**
     * The handler argument is not stored.
     */
    public TriggerUrisCallbackStub(MeasurementHandler handler, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = atomicReference;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            List uris = data.createTypedArrayList(zzoh.CREATOR);
            ParcelUtils.validate(data);
            onTriggerUris(uris);
            return true;
        }
        // Any other transaction code is reported as unhandled.
        return false;
    }

    @Override
    public final void onTriggerUris(List list) {
        AtomicReference atomicReference = this.resultRef;
        // The monitor must be held here, because notifyAll throws IllegalMonitorStateException
        // unless the caller owns that object's monitor.
        synchronized (atomicReference) {
            atomicReference.set(list);
            this.resultRef.notifyAll();
        }
    }
}
