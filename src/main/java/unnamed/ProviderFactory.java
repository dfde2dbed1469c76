package unnamed;

import android.content.Context;

public interface ProviderFactory
{
    ProviderResult create(
            Context context,
            String name,
            ProviderAttributes attributes);
}
