// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions (whose remote lookup throws a checked
// LoadingException there): the local and the remote version of a module.
package unnamed;

import android.content.Context;

public interface ProviderAttributes {
    int getPrimary(Context context, String moduleId);

    int getSecondary(Context context, String moduleId, boolean forceStaging);
}
