// Stands in for the owner of DeferredTask's arm 16, a library runnable whose class is not identified (probably preference's PreferenceGroupAdapter, updatePreferences): refreshes what it shows.
package unnamed;

public interface RefreshController {
    void refresh();
}
