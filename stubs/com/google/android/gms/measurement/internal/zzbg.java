// Stands in for the measurement library's parcel zzbg (minified, not served): the event that logEvent and logEventBytes send.
package com.google.android.gms.measurement.internal;

public final class zzbg {
}
