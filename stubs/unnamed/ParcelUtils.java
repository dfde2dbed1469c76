// Stands in for Play services' parcel check after reading a call's arguments.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelUtils {
    public static void validate(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
