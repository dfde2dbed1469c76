// Stands in for the measurement component that makes a TriggerUrisCallbackStub; the stub does not keep it.
package unnamed;

public final class MeasurementHandler {
}
