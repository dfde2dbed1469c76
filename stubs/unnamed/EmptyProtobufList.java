// Stands in for protobuf's frozen empty ProtobufArrayList as SettingsMessage names it.
package unnamed;

public final class EmptyProtobufList {
    public static final ProtobufList INSTANCE = ArrayBackedList.EMPTY;
}
