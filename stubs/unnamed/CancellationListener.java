// Stands in for play-services-tasks' OnCanceledListener (com.google.android.gms.tasks; not among the build's libraries): told when a task was canceled.
package unnamed;

public interface CancellationListener {
    void onCanceled();
}
