// Stands in for Firebase's analytics connector rules: the origins that the SDK itself logs under, which no connector
// listener may register for.
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class OriginRules {
    public static final Set excludedOrigins = new HashSet(Arrays.asList("auto", "app", "am"));
}
