/*
 * Holds style resource IDs for compat notification text appearances, notification action widgets
 * and a coordinator layout. They are non-final static ints, so they are not compile-time constants
 * and can be reassigned.
 */
package unnamed;

public abstract class NotificationStyleRes {
  public static int TextAppearance_Compat_Notification = 2131952143;

  public static int TextAppearance_Compat_Notification_Info = 2131952144;

  public static int TextAppearance_Compat_Notification_Line2 = 2131952146;

  public static int TextAppearance_Compat_Notification_Time = 2131952149;

  public static int TextAppearance_Compat_Notification_Title = 2131952151;

  public static int Widget_Compat_NotificationActionContainer = 2131952548;

  public static int Widget_Compat_NotificationActionText = 2131952549;

  public static int Widget_Support_CoordinatorLayout = 2131952887;
}
