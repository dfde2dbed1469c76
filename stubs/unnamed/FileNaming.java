// Stands in for Crashlytics' report-file naming (firebase-crashlytics is not served): an event file name starts with "event" and a 10-digit counter.
package unnamed;

public final class FileNaming {
    public static final int PREFIX_LENGTH = "event".length() + 10;
}
