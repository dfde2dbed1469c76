// Stands in for the measurement library's worker-thread scheduler, whose threads CrashHandler watches.
package unnamed;

public final class MeasurementScheduler {
    public Object host;
}
