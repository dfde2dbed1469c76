// Stands in for the measurement library's trigger-URI parcel zzoh (minified, not served): its timestamp and source.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzoh implements Parcelable {
    public static final Parcelable.Creator<zzoh> CREATOR = new Parcelable.Creator<zzoh>() {
        @Override
        public zzoh createFromParcel(Parcel in) {
            return new zzoh(in.readLong(), in.readInt());
        }

        @Override
        public zzoh[] newArray(int size) {
            return new zzoh[size];
        }
    };

    /** The trigger's timestamp and its source. */
    public final long zzb;
    public final int zzc;

    public zzoh(long timestamp, int source) {
        this.zzb = timestamp;
        this.zzc = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.zzb);
        out.writeInt(this.zzc);
    }
}
