// Stands in for the type of the state a suspend function keeps across a suspension in SuspendContinuation (unidentified).
package unnamed;

public interface CoroutineState {
}
