/*
 * Mutable pair of floats; the int constructor ignores its argument.
 */
package unnamed;

public final class FloatPair {
  public float x;
  public float y;

  public FloatPair() {
  }

  public FloatPair(int unused) {
  }
}
