// Stands in for protobuf's AbstractMessageLite.Builder.addAll: appends values to a repeated field, refusing nulls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    /** On a null value, the values added so far are taken out again before the exception. */
    public static void addAll(ArrayList values, List list) {
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - start) + " is null.";
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
