// Stands in for the measurement library's parcel zzah (minified, not served): the listener that setListener registers.
package com.google.android.gms.measurement.internal;

public final class zzah {
}
