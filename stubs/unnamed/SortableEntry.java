// Stands in for Crashlytics' CrashlyticsReport.CustomAttribute (firebase-crashlytics is not served): a report's key/value attribute.
package unnamed;

public abstract class SortableEntry {
}
