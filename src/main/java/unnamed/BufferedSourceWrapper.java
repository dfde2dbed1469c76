package unnamed;

/**
 * Adds nothing to ControllerBase beyond passing the host through.
 */
public final class BufferedSourceWrapper extends ControllerBase {
  public BufferedSourceWrapper(ControllerHost controllerHost) {
    super(controllerHost);
  }
}
