/*
 * Keeps process-wide state shared by every delegate subclass: a SerialExecutor over a WorkerPool,
 * the default night mode, stored and pending locale lists, a flag read from manifest meta-data,
 * and a set of weak references to live delegates. Subclasses supply the abstract content, title,
 * window-feature and lifecycle operations. readAutoStoreLocales looks the flag up once and caches
 * it in a static field. removeDelegate prunes the shared delegate set while holding activityLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppLocalesMetadataHolderService;
import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegateHolder {

    /**
     * One executor instance serves all delegates; it is built once in the static initializer.
     */
    public static final SerialExecutor executor;
    public static int defaultNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    public static LocaleListCompat storedConfig = null;
    public static LocaleListCompat pendingConfig = null;
    /**
     * Null means the flag has not been resolved yet; readAutoStoreLocales fills it in on first
     * use.
     */
    public static Boolean autoStoreLocales = null;
    public static boolean configApplied = false;
    /**
     * Entries are WeakReferences to delegates, as the cast in removeDelegate shows, so a delegate
     * can be collected while it is still listed here.
     */
    public static final ArraySet delegates;
    public static final Object activityLock;
    public static final Object configLock;

    static {
        WorkerPool taskPool = new WorkerPool(1);
        executor = new SerialExecutor(taskPool);
        delegates = new ArraySet(0);
        activityLock = new Object();
        configLock = new Object();
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setContentView(View view);

    public abstract void setTitle(CharSequence title);

    public abstract void setLocalNightMode(int mode);

    public abstract boolean requestWindowFeature(int featureId);

    /**
     * Only the first call that resolves the flag does a PackageManager lookup; every later call
     * returns the cached Boolean.
     */
    public static boolean readAutoStoreLocales(Context context) {
        int flags;
        if (autoStoreLocales == null) {
            try {
                // Both flag sets include GET_META_DATA, so serviceInfo carries its
                // meta-data bundle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    flags = PackageFlags.getFlags() | PackageManager.GET_META_DATA;
                } else {
                    flags = PackageManager.GET_META_DATA | PackageManager.GET_DISABLED_COMPONENTS;
                }
                // The component is AppLocalesMetadataHolderService in this context's own package,
                // and the flag is read from that service's meta-data.
                ComponentName component = new ComponentName(context, AppLocalesMetadataHolderService.class);
                ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(component, flags);
                Bundle metaData = serviceInfo.metaData;
                if (metaData != null) {
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Caching false here means a missing service is not looked up again on the next
                // call.
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    // Drops the given delegate and any cleared references.
    public static void removeDelegate(DelegateImpl delegate) {
        // Holding activityLock stops another thread from changing delegates during the walk, and
        // removing through the iterator avoids a concurrent-modification failure.
        synchronized (activityLock) {
            Iterator it = delegates.iterator();
            while (it.hasNext()) {
                // get() returns null once the referent has been collected, so such stale entries
                // are removed in the same pass.
                AppCompatDelegateHolder storedDelegate = (AppCompatDelegateHolder) ((WeakReference) it.next()).get();
                if (storedDelegate == delegate || storedDelegate == null) {
                    it.remove();
                }
            }
        }
    }
}
