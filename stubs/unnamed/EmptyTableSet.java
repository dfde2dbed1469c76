// Stands in for kotlin-stdlib's internal EmptySet: the one empty, read-only set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyTableSet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptyTableSet() {
    }
}
