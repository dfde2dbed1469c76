// Stands in for Play services' BaseGmsClient.BaseConnectionCallbacks, told when the client has connected.
package unnamed;

public interface ConnectedListener {
    void onConnected();
}
