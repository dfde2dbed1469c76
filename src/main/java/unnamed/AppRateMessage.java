/*
 * Defines a message in the style of a lite protobuf, with a bit field, an int mode that defaults
 * to 1, and a repeated entries list that starts as the shared empty list. The static block creates
 * and registers the single default instance when the class loads. dynamicMethod answers the
 * runtime's numbered requests by returning that default instance, fresh instances, builders or
 * schema info.
 */
package unnamed;

public final class AppRateMessage extends GeneratedMessageLite {
    private static final AppRateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppRateMessage();
        GeneratedMessageLite.registerDefaultInstance(AppRateMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int mode_;
    private ProtobufList entries_;

    {
        mode_ = 1;
        entries_ = ArrayBackedList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result = null;
        // Subtracting 1 maps request codes 1 to 6 onto cases 0 to 5. For example, method 4 becomes
        // case 3 and returns a new message, while method 2 matches no case and reaches the
        // default.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 2:
                Object[] objects = new Object[]{"", "", ModeVerifier.INSTANCE, "", RateEntry.class};
                result = new ProtoInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new AppRateMessage();
                break;
            case 4:
                result = new AppRateMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // throw null raises a NullPointerException for any request code without a case.
                throw null;
        }
        return result;
    }
}
