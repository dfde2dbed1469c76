// Stands in for the event that ForwardingListener passes on; nothing here reads it.
package unnamed;

public final class EventPayload {
}
