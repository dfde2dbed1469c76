/*
 * Declares the calls of a measurement service as an IInterface, so an implementation can be handed
 * over Binder. The methods are named for registering and initializing an app, sessions, events,
 * user and conditional properties, listeners, and uploading, fetching, flushing and resetting
 * data. Most of them take a zzr as app. logEventBytes, logTimestampedEvent, getUserProperties and
 * getAllUserProperties take no zzr and are given strings instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public abstract interface MeasurementService extends IInterface {
	public abstract void resetData(zzr app);

	public abstract String getAppInstanceId(zzr app);

	/**
	 * The property queries return raw Lists, so callers cast the elements themselves.
	 */
	public abstract List getConditionalUserProperties(String packageName, String eventOrigin, zzr app);

	public abstract void registerApp(zzr app);

	public abstract void logEvent(zzbg event, zzr app);

	public abstract void beginSession(zzr app);

	public abstract void endSession(zzr app);

	public abstract void setConditionalUserProperty(zzr app, zzaf property);

	/**
	 * Unlike logEvent, this takes a package name instead of a zzr and returns bytes.
	 */
	public abstract byte[] logEventBytes(zzbg event, String packageName);

	public abstract List getUserProperties(String packageName, String eventOrigin, String filter, boolean includeInternal);

	public abstract void setListener(zzah listener, zzr app);

	/**
	 * Like fetchData, this returns void and takes a listener as its only way back to the caller.
	 */
	public abstract void uploadData(zzr app,
									Bundle params,
									UploadListener listener);

	public abstract void setUserProperty(zzpl property, zzr app);

	public abstract zzao getAppInfo(zzr app);

	public abstract void setDefaultParameters(Bundle parameters, zzr app);

	public abstract void logTimestampedEvent(long timestamp,
											 String eventOrigin,
											 String eventId,
											 String params);

	public abstract void unregisterApp(zzr app);

	public abstract void initialize(zzr app);

	public abstract void fetchData(zzr app, zzoo request, FetchListener listener);

	public abstract List getAllUserProperties(String packageName, String eventOrigin, String filter);

	public abstract void flushData(zzr app);

	public abstract List getFilteredUserProperties(String packageName, String eventOrigin, boolean clearEventOrigin, zzr app);
}
