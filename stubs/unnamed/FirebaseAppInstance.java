// Stands in for Firebase's FirebaseApp (getters there): its context and options, usable until it is deleted.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirebaseAppInstance {
    public final Context applicationContext;
    public final AppOptions options;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public FirebaseAppInstance(Context applicationContext, AppOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (this.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
