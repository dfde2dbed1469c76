// Stands in for the measurement library's list of its config flags, with the one ConsentPrefsListener reads.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigKeys {
    public static final List keys = new CopyOnWriteArrayList();
    /** Whether the gdprApplies and EnableAdvertiserConsentMode keys are watched beside the TC string. */
    public static final PhenotypeFlag EXTENDED_TCF_KEYS = new PhenotypeFlag(keys, Boolean.FALSE);
}
