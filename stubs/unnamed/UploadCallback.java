// Stands in for the measurement library's ITriggerUrisCallback: receives the trigger URIs.
package unnamed;

import java.util.List;

public interface UploadCallback {
    void onTriggerUris(List uris);
}
