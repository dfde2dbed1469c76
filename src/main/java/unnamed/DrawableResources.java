package unnamed;

/**
 * Resource ids for drawables. Every field is copied once from the R.drawable field of the same name; the fields are not
 * final, so callers read them at run time.
 */
public abstract class DrawableResources {
    public static int android_notification = R.drawable.android_notification;
    public static int baseline_account_circle = R.drawable.baseline_account_circle;
    public static int circle = R.drawable.circle;
    public static int corners = R.drawable.corners;
    public static int event_tomorrow = R.drawable.event_tomorrow;
    public static int rounded_corners_0dp = R.drawable.rounded_corners_0dp;
    public static int rounded_corners_10dp = R.drawable.rounded_corners_10dp;
    public static int rounded_corners_15dp = R.drawable.rounded_corners_15dp;
    public static int rounded_corners_5dp = R.drawable.rounded_corners_5dp;
    public static int today_anniversary = R.drawable.today_anniversary;
    public static int today_birthday = R.drawable.today_birthday;
    public static int today_custom = R.drawable.today_custom;
    public static int today_other = R.drawable.today_other;
}
