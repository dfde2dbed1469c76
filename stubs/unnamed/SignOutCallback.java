// Stands in for play-services-base's internal sign-out callback of a GoogleApiManager connection: names the connection whose client it disconnects.
package unnamed;

public class SignOutCallback {
    public final ClientConnection connection;

    public SignOutCallback(ClientConnection connection) {
        this.connection = connection;
    }
}
