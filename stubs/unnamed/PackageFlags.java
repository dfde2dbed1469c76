// Stands in for appcompat's AppLocalesMetadataHolderService.Api24Impl (private): the PackageManager flag that also
// finds disabled components, so the locales service is found whether or not it is enabled.
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static int getFlags() {
        return PackageManager.MATCH_DISABLED_COMPONENTS;
    }
}
