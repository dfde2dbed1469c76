/*
 * List state that always reports itself non-empty and visible, and returns itself as its own
 * state.
 */
package unnamed;

public final class FixedStateResult extends ListHead implements ListState {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final FixedStateResult self() {
        return this;
    }
}
