// Stands in for play-services-base's internal GoogleApiManager client connection (zabq): drives one API client and, once connected, runs the calls queued meanwhile.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public class ClientConnection {
    public final ApiClient client;
    public final Queue<Runnable> queuedCalls = new ArrayDeque<>();
    public boolean connected;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void handleConnected() {
        connected = true;
        while (connected && !queuedCalls.isEmpty()) {
            queuedCalls.poll().run();
        }
    }
}
