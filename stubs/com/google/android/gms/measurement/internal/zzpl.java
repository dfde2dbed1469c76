// Stands in for the measurement library's parcel zzpl (minified, not served): the user property that setUserProperty sends.
package com.google.android.gms.measurement.internal;

public final class zzpl {
}
