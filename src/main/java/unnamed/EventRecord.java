/*
 * A lite protocol buffer message that holds a timestamp, a duration, a level, a weight, a name and
 * a title. Presence of each field is tracked by one bit in bitField0_: timestamp 1, name 2, title
 * 4, duration 8, level 16, weight 32. Setters set the field's bit, and clear methods unset it and
 * restore the default value. A single default instance, built in the static block and registered
 * with GeneratedMessageLite, backs newBuilder and the runtime hooks in dynamicMethod.
 */
package unnamed;

public final class EventRecord extends GeneratedMessageLite {
    private static final EventRecord DEFAULT_INSTANCE;
    /**
     * Has-bits, one per field; a field counts as present only when its bit is set, whatever its
     * stored value.
     */
    private int bitField0_;
    private long timestamp_;
    private long duration_;
    private float level_;
    private double weight_;
    private String name_ = "";
    private String title_ = "";

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 1;
        this.timestamp_ = value;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String value) {
        // getClass() throws NullPointerException on a null value before the bit is set, so null
        // strings are rejected and the message stays unchanged.
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.title_ = value;
    }

    public final void clearTitle() {
        // -5 is ~4, so only the title bit is cleared. Likewise -9 clears bit 8 and -33 clears bit
        // 32.
        this.bitField0_ &= -5;
        // The title is restored from the default instance rather than set to a literal.
        this.title_ = DEFAULT_INSTANCE.title_;
    }

    public final boolean hasDuration() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getDuration() {
        return this.duration_;
    }

    public final void setDuration(long value) {
        this.bitField0_ |= 8;
        this.duration_ = value;
    }

    public final void clearDuration() {
        this.bitField0_ &= -9;
        this.duration_ = 0L;
    }

    public final boolean hasLevel() {
        return (this.bitField0_ & 16) != 0;
    }

    public final float getLevel() {
        return this.level_;
    }

    public final boolean hasWeight() {
        return (this.bitField0_ & 32) != 0;
    }

    public final double getWeight() {
        return this.weight_;
    }

    public final void setWeight(double value) {
        this.bitField0_ |= 32;
        this.weight_ = value;
    }

    public final void clearWeight() {
        this.bitField0_ &= -33;
        this.weight_ = 0.0;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // methodId is offset by one. Ids 1, 3, 4, 5 and 6 return an initialized flag of 1, the
        // message info, a new message, a new builder and the default instance; id 2 and any other
        // id throw NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectInfoFields = new Object[]{"", "", "", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new EventRecord();
            case 4:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        EventRecord defaultInstance = new EventRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, defaultInstance);
    }
}
