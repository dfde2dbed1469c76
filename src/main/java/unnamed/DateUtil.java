package unnamed;

import java.time.LocalDate;

/** Reads the dates the Contacts provider stores for events. */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * "yyyy-MM-dd" (a time may follow) or "yyyyMMdd" as they are; "--MM-dd" (no year) in year 0. Null when the
     * text is not a date.
     */
    public static LocalDate parseDate(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        try {
            if (text.startsWith("--") && text.length() >= 7) {
                return LocalDate.of(0, Integer.parseInt(text.substring(2, 4)), Integer.parseInt(text.substring(5, 7)));
            }
            if (text.length() == 8 && text.chars().allMatch(Character::isDigit)) {
                return LocalDate.of(Integer.parseInt(text.substring(0, 4)), Integer.parseInt(text.substring(4, 6)),
                        Integer.parseInt(text.substring(6, 8)));
            }
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
