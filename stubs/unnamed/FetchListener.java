// Stands in for the measurement service's callback binder that fetchData reports to.
package unnamed;

import android.os.IInterface;

public interface FetchListener extends IInterface {
}
