// Stands in for Crashlytics' AutoValue_CrashlyticsReport_CustomAttribute (firebase-crashlytics is not served): the attribute's key and value.
package unnamed;

public final class NamedEntry extends SortableEntry {
    public final String key;
    public final String value;

    public NamedEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
