/*
 * Single-method consumer that receives one untyped value per call.
 */
package unnamed;

public interface Callback {
    void accept(Object value);
}
