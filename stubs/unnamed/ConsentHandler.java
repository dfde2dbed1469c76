// Stands in for Play services measurement's internal main object (com.google.android.gms.measurement.internal), here only for the context it runs in.
package unnamed;

import android.content.Context;

public class ConsentHandler {
    public final Context context;

    public ConsentHandler(Context context) {
        this.context = context;
    }
}
