package unnamed;

/** String joins of the widget rows. */
public abstract class StringUtils {

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the parts to the builder and returns its text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
