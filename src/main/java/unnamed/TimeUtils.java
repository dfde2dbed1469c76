package unnamed;

import java.time.LocalTime;
import java.time.ZonedDateTime;

/** The reminder times, kept as "HH:mm". */
public abstract class TimeUtils {

    /** Today at the given "HH:mm" in the device's zone; a missing or bad value reads as 08:00. */
    public static ZonedDateTime parseTime(String time) {
        LocalTime localTime;
        try {
            localTime = LocalTime.parse(time);
        } catch (Exception e) {
            localTime = LocalTime.of(8, 0);
        }
        return ZonedDateTime.now().with(localTime);
    }
}
