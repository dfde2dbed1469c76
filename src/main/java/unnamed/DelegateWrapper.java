package unnamed;

/**
 * Adds nothing to GeneratedMessageLiteBuilder; it only passes the default message on.
 */
public final class DelegateWrapper extends GeneratedMessageLiteBuilder
{

  public DelegateWrapper(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
