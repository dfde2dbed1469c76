// Stands in for kotlinx.coroutines' Incomplete job state as EmptyState implements it (the list getter named getResult).
package unnamed;

public interface JobStateInfo {
    boolean isActive();

    FixedStateResult getResult();
}
