// Stands in for Firebase's FirebaseOptions (getters there): the ids InstanceIdStore reads.
package unnamed;

public final class AppOptions {
    public final String applicationId;
    public final String gcmSenderId;

    public AppOptions(String applicationId, String gcmSenderId) {
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
    }
}
