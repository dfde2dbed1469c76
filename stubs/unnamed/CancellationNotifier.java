// Stands in for play-services-tasks' internal on-canceled completion listener: calls its listener under its lock.
package unnamed;

public class CancellationNotifier {
    public final Object lock = new Object();
    public final CancellationListener listener;

    public CancellationNotifier(CancellationListener listener) {
        this.listener = listener;
    }
}
