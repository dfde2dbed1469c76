// Stands in for a Play services connection task whose class is not identified: holds the service that its runnable reconnects.
package unnamed;

public class ConnectionTask {
    public final Service service;

    public ConnectionTask(Service service) {
        this.service = service;
    }

    /** The service side of the task. */
    public interface Service {
        void reconnect();
    }
}
