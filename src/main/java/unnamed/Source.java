package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies a CoroutineContext on request.
 */
public interface Source {
    CoroutineContext provide();
}
