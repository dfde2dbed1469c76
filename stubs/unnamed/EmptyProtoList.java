// Stands in for protobuf's frozen empty ProtobufArrayList as ProtoFieldsMessage names it.
package unnamed;

public final class EmptyProtoList {
    public static final ProtoList INSTANCE = ArrayBackedList.EMPTY;
}
