// Stands in for the measurement library's consent component that owns ConsentPrefsListener: its holder and the
// debouncer that a TCF change schedules.
package unnamed;

public final class ConsentManager {
    public Object component;
    public Debouncer debouncer;
}
