/*
 * Holds a boolean flag with a long timestamp.
 */
package unnamed;

public final class TimedFlag {
    public boolean flag;
    public long timestamp;
}
