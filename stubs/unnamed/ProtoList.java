// Stands in for protobuf's Internal.ProtobufList as ProtoFieldsMessage names it.
package unnamed;

public interface ProtoList extends p62 {
}
