package unnamed;

public final class ContextWithCause implements CoroutineContextHolder {
  public final Throwable cause;
  public final CoroutineContextHolder delegate;

  public ContextWithCause(CoroutineContextHolder delegate, Throwable cause) {
    this.cause = cause;
    this.delegate = delegate;
  }

  @Override
  public final Object fold(Object initial, FoldOperation operation) {
    return this.delegate.fold(initial, operation);
  }

  @Override
  public final CoroutineContextHolder plus(CoroutineContextHolder other) {
    return this.delegate.plus(other);
  }

  @Override
  public final ContextElement get(ContextKey key) {
    return this.delegate.get(key);
  }

  @Override
  public final CoroutineContextHolder minusKey(ContextKey key) {
    return this.delegate.minusKey(key);
  }
}
