// Stands in for the measurement library's phenotype flag: a value read under the names value() and getValue(). No flag
// service runs here, so a flag keeps the value it was made with.
package unnamed;

import java.util.List;

public final class PhenotypeFlag {
    private final Object value;

    /** Makes a flag and adds it to registry, the list of its library's flags. */
    public PhenotypeFlag(List registry, Object value) {
        this.value = value;
        registry.add(this);
    }

    public Object value() {
        return this.value;
    }

    public Object getValue() {
        return this.value;
    }
}
