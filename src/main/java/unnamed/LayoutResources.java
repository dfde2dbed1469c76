package unnamed;

/**
 * Resource ids for layouts. Every field is copied once from the R.layout field of the same name; the fields are not
 * final, so callers read them at run time.
 */
public abstract class LayoutResources {
    public static int dialog_add_contact = R.layout.dialog_add_contact;
    public static int dialog_remind = R.layout.dialog_remind;
    public static int dialog_select_date = R.layout.dialog_select_date;
    public static int dialog_time_tabs = R.layout.dialog_time_tabs;
    public static int events_item = R.layout.events_item;
    public static int widget_item = R.layout.widget_item;
    public static int widget_item_compact = R.layout.widget_item_compact;
    public static int widget_list = R.layout.widget_list;
    public static int widget_list_no_divider = R.layout.widget_list_no_divider;
}
