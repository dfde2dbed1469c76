// Stands in for the Play services measurement holder whose content observer marks that its provider changed.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChangeFlagHolder {
    public final AtomicBoolean changed = new AtomicBoolean();
}
