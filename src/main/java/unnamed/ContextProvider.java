package unnamed;

import android.content.Context;

/** Something that has a context, such as a fragment. */
public interface ContextProvider {
    Context getContext();
}
