// Stands in for datatransport's TransportImpl (package-private in transport-runtime): it holds its TransportContext.
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public final class ContextHolder {
    public final TransportContext context;

    public ContextHolder(TransportContext context) {
        this.context = context;
    }
}
