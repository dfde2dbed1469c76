package unnamed;

/**
 * Adds nothing to ControllerBase; it only passes the host on.
 */
public final class DelegateWrapper extends ControllerBase
{

  public DelegateWrapper(ControllerHost host)
  {
    super(host);
  }
}
