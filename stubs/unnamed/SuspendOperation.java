// Stands in for the class whose suspend function ContinuationImpl belongs to (compiler-generated in the original): run re-enters that function.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOperation {
    Object run(Object value, Continuation continuation);
}
