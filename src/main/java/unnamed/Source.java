package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies a CoroutineContextHolder on request.
 */
public interface Source {
    CoroutineContext provide();
}
