// Stands in for kotlinx.coroutines' Incomplete as FixedStateResult implements it (isActive named isVisible, the list getter self), with the list's isEmpty.
package unnamed;

public interface ListState {
    boolean isEmpty();

    boolean isVisible();

    FixedStateResult self();
}
