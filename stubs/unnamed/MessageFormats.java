// Stands in for Play services' lenient message formatting: the arguments, in brackets, after the message.
package unnamed;

import java.util.Arrays;

public final class MessageFormats {
    /** No arguments give an empty message; otherwise, for example, "[1, a]". */
    public static String format(Object... args) {
        return args.length == 0 ? "" : Arrays.toString(args);
    }
}
