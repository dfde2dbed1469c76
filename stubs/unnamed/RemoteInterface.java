// Stands in for the remote service interface that RemoteServiceProxy implements.
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
