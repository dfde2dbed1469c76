// Stands in for Firebase's OptionalProvider (package-private in firebase-components): a provider whose value is given once, later.
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProvider {
    public static final Provider EMPTY = () -> null;

    public volatile Provider delegate = EMPTY;
    /** Told when the value is given; does nothing until someone waits for it. */
    public Deferred.DeferredHandler handler = provider -> { };
}
