package unnamed;

/**
 * Resource ids for colours. Every field is copied once from the R.color field of the same name; the fields are not
 * final, so callers read them at run time.
 */
public abstract class ColorResources {
    public static int age_color = R.color.age_color;
    public static int colorBlackGray = R.color.colorBlackGray;
    public static int colorGray = R.color.colorGray;
    public static int widget_default_background_color = R.color.widget_default_background_color;
    public static int widget_default_name_color = R.color.widget_default_name_color;
    public static int widget_default_text_color = R.color.widget_default_text_color;
}
