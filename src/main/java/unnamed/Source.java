package unnamed;

/**
 * Supplies a CoroutineContextHolder on request.
 */
public interface Source {
    CoroutineContextHolder provide();
}
