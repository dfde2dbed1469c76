// Stands in for play-services-base's Api.Client (com.google.android.gms.common.api; play services are not among the build's libraries): a client of one Google API that can be disconnected.
package unnamed;

public interface ApiClient {
    void disconnect(String reason);
}
