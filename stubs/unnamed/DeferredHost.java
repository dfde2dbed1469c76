// Stands in for the owner of DeferredTask's arm 9, a library runnable whose class is not identified (probably preference's EditTextPreferenceDialogFragmentCompat, scheduleShowSoftInputInner): runs its deferred step.
package unnamed;

public interface DeferredHost {
    void runDeferred();
}
