// Stands in for the generated message of ProtoFieldsMessage's entry fields, named in its message info.
package unnamed;

public final class EntryMessage extends GeneratedMessageLite {
}
