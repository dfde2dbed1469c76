// Stands in for the generated message of ProtoFieldsMessage's record field, named in its message info.
package unnamed;

public final class RecordMessage extends GeneratedMessageLite {
}
