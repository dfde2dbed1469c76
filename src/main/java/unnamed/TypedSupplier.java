/*
 * Declares a supplier that reports a count, yields an Object, names an element Class and can be
 * released.
 */
package unnamed;

public interface TypedSupplier {

    int count();

    Object get();

    Class getElementType();

    void release();
}
