/*
 * A job state with no result: it reports the active flag given at construction, returns null from
 * getResult, and prints as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements JobStateInfo {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public FixedStateResult getResult() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
