package unnamed;

public final class AppRateMessage extends ControllerHost {
    private static final AppRateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppRateMessage();
        ControllerHost.registerDefaultInstance(AppRateMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int mode_;
    private ProtobufList entries_;

    {
        mode_ = 1;
        entries_ = ArrayBackedList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object obj = null;
        switch (i - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", ModeVerifier.INSTANCE, "", RateEntry.class};
                obj = new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj = new AppRateMessage();
                break;
            case 4:
                obj = new MessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return obj;
    }
}
