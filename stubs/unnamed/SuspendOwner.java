// Stands in for the class whose suspend function SuspendContinuation belongs to (compiler-generated in the original): resume re-enters that function.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(Continuation continuation);
}
