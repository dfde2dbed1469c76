// Stands in for the measurement library's parcel zzr (minified, not served): the app record that most MeasurementService calls carry.
package com.google.android.gms.measurement.internal;

public final class zzr {
}
