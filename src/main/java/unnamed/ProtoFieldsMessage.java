/*
 * A lite protobuf message type with a boolean flag, a presence bit and four repeated fields, each
 * read through a getter. dispatch answers the runtime's requests by method code. A shared default
 * instance is created and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

import java.util.List;

public final class ProtoFieldsMessage extends GeneratedMessageLite {

    @Override
    public final Object dispatch(int method) {
        // Codes are shifted down by one. Method 1 returns the marker 1, 3 the ProtoInfo schema, 4
        // a new instance, 5 a builder and 6 the default instance. Method 2 and every unlisted code
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                // Schema objects for ProtoInfo, including the element classes EntryMessage,
                // DetailMessage and RecordMessage.
                Object[] objects = {
                        "",
                        "",
                        EntryMessage.class,
                        "",
                        DetailMessage.class,
                        "",
                        RecordMessage.class,
                        "",
                        "",
                        EntryMessage.class
                };
                return new ProtoInfo(ProtoFieldsMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoFieldsMessage();
            case 4:
                return new ProtoFieldsBuilder(ProtoFieldsMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoFieldsMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    private static final ProtoFieldsMessage DEFAULT_INSTANCE;

    public static ProtoFieldsMessage getDefaultInstance() {
        return ProtoFieldsMessage.DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ProtoFieldsMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoFieldsMessage.class, ProtoFieldsMessage.DEFAULT_INSTANCE);
    }

    private int bitField;
    private boolean flagValue;
    /**
     * All four lists start as the same shared empty list, because each initializer copies the
     * field before it.
     */
    private ProtobufList listA = ArrayBackedList.EMPTY;
    private ProtobufList listB = this.listA;
    private ProtobufList listC = this.listB;
    private ProtobufList listD = this.listC;

    public final List getListA() {
        return this.listA;
    }

    public final List getListB() {
        return this.listB;
    }

    public final List getListC() {
        return this.listC;
    }

    public final boolean hasFlag() {
        // Bit 0 of bitField records whether the flag was set. isEnabled returns the stored value
        // either way.
        return (this.bitField & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.flagValue;
    }

    public final ProtobufList getListD() {
        return this.listD;
    }

}
