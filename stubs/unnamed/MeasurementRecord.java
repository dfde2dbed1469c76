// Stands in for the measurement record that DeferredRunnable hands to EventController; nothing here reads its fields.
package unnamed;

public final class MeasurementRecord {
}
