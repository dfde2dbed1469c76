// Stands in for Crashlytics' ReportQueue (firebase-crashlytics is not served): it holds the transport its reports go through.
package unnamed;

public final class UploadTask {
    public final ContextHolder contextHolder;

    public UploadTask(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
