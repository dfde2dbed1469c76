// Stands in for the measurement library's flag-set holders: the flag-set object behind a supplier, as Guava's
// Suppliers.ofInstance keeps it.
package unnamed;

public class FeatureHolder {
    public final Instance supplier;

    public FeatureHolder(Object flags) {
        this.supplier = new Instance(flags);
    }

    public final Object get() {
        return this.supplier.value;
    }

    public static final class Instance {
        public final Object value;

        public Instance(Object value) {
            this.value = value;
        }
    }
}
