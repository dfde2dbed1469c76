package unnamed;

/**
 * Resource ids for arrays. Every field is copied once from the R.array field of the same name; the fields are not
 * final, so callers read them at run time.
 */
public abstract class ArrayResources {
    public static int listRepeatInterval = R.array.listRepeatInterval;
    public static int listRepeatIntervalValues = R.array.listRepeatIntervalValues;
}
