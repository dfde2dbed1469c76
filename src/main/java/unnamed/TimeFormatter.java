package unnamed;

import android.text.format.DateFormat;

import java.time.format.DateTimeFormatter;

import org.caldalia.contactsbirthdays.Application;

/** Shows a stored "HH:mm" time as the device shows times (12 or 24 hours). */
public abstract class TimeFormatter {

    public static String format(String time) {
        String pattern = DateFormat.is24HourFormat(Application.appContext) ? "HH:mm" : "h:mm a";
        return TimeUtils.parseTime(time).format(DateTimeFormatter.ofPattern(pattern));
    }
}
