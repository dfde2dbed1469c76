// Stands in for the abstract message base type that AbstractTemplate and BaseEntity extend; they add nothing to it.
package unnamed;

public abstract class BaseMessageType {
}
