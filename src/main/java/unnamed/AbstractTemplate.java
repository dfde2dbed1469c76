/*
 * Abstract subtype of BaseMessageType that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTemplate extends BaseMessageType {
}
