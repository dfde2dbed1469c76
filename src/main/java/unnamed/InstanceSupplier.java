/*
 * A Supplier that always returns the object it was built with, compared and hashed by that
 * object's value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.function.Supplier;

public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) obj;
            // Null-safe: two suppliers of null are equal, and otherwise the instances' equals
            // decides.
            return this.instance == that.instance || (this.instance != null && this.instance.equals(that.instance));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the instance's hash, and 31 for
        // null.
        return Arrays.hashCode(new Object[] {instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
