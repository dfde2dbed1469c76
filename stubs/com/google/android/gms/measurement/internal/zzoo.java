// Stands in for the measurement library's parcel zzoo (minified, not served): the request that fetchData sends.
package com.google.android.gms.measurement.internal;

public final class zzoo {
}
