// Stands in for the measurement service's callback binder that uploadData reports to.
package unnamed;

import android.os.IInterface;

public interface UploadListener extends IInterface {
}
