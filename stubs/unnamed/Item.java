// Stands in for the generated message of ProtoMessage's item list, named in its message info.
package unnamed;

public final class Item extends GeneratedMessageLite {
}
