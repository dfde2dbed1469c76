// Stands in for the measurement library's parcel zzao (minified, not served): the app information that getAppInfo returns.
package com.google.android.gms.measurement.internal;

public final class zzao {
}
