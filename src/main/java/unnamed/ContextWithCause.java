/*
 * A coroutine context that carries a Throwable next to another context. Every CoroutineContext
 * operation is forwarded unchanged to that delegate, so lookups, folds and key removal behave
 * exactly as the delegate's do.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithCause implements CoroutineContext {
  public final Throwable cause;
  public final CoroutineContext delegate;

  public ContextWithCause(CoroutineContext delegate, Throwable cause) {
    this.cause = cause;
    this.delegate = delegate;
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return this.delegate.fold(initial, operation);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext other) {
    // The result is the delegate's own sum, so the wrapper and its cause are not part of the
    // combined context.
    return this.delegate.plus(other);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return this.delegate.get(key);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return this.delegate.minusKey(key);
  }
}
