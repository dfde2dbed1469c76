// Stands in for kotlinx.coroutines' LockFreeLinkedListHead, the head of a job's handler list, which FixedStateResult extends without using.
package unnamed;

public class ListHead {
}
