// Stands in for the generated message of ProtoFieldsMessage's detail field, named in its message info.
package unnamed;

public final class DetailMessage extends GeneratedMessageLite {
}
