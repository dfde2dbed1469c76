/*
 * Contract for choosing a Dynamite module: given a context, a module name and a source of
 * versions, it returns a selection result or throws LoadingException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface ProviderFactory
{
    DynamiteModule.VersionPolicy.SelectionResult create(
            Context context,
            String name,
            DynamiteModule.VersionPolicy.IVersions attributes) throws DynamiteModule.LoadingException;
}
