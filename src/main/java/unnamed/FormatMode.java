/*
 * An enumeration of three format modes, with no fields or behaviour.
 */
package unnamed;

public enum FormatMode {
  DEFAULT,
  SIGNED,
  FIXED;
  
  private FormatMode(){}
}
