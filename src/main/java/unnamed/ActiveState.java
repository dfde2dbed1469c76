package unnamed;

public final class ActiveState implements IncompleteState
{
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

}
