// Stands in for the measurement library's parcel zzaf (minified, not served): the conditional user property that setConditionalUserProperty sends.
package com.google.android.gms.measurement.internal;

public final class zzaf {
}
