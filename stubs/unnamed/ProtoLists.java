// Stands in for protobuf's frozen empty ProtobufArrayList as AppRateMessage names it.
package unnamed;

public final class ProtoLists {
    public static final ProtobufList EMPTY = ArrayBackedList.EMPTY;
}
