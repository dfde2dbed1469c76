/*
 * Looks up, once at class load, Drawable's getOpticalInsets method and the left, top, right and
 * bottom fields of android.graphics.Insets through reflection. It keeps them in public static
 * fields for other code. If any lookup fails, all five stay null and available is false, so one
 * check of available tells whether every member can be used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflector {

    /* Reflection cache */
    public static Method getOpticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    /**
     * True only when all five lookups succeeded.
     */
    public static boolean available;

    static {
        // Look up the optical insets method and the fields of android.graphics.Insets;
        // if any of them is missing, none is kept
        Method getOpticalInsetsMethod = null;
        Field leftField = null;
        Field topField = null;
        Field rightField = null;
        Field bottomField = null;

        boolean available;
        try {
            // On platforms without this class, Class.forName throws ClassNotFoundException, which
            // the catch below handles.
            final Class<?> insetsClass = Class.forName("android.graphics.Insets");
            // getMethod finds only public methods, inherited ones included.
            getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            leftField = insetsClass.getField("left");
            topField = insetsClass.getField("top");
            rightField = insetsClass.getField("right");
            bottomField = insetsClass.getField("bottom");
            available = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            available = false;
        }

        InsetsReflector.getOpticalInsetsMethod = available ? getOpticalInsetsMethod : null;
        InsetsReflector.leftField = available ? leftField : null;
        InsetsReflector.topField = available ? topField : null;
        InsetsReflector.rightField = available ? rightField : null;
        InsetsReflector.bottomField = available ? bottomField : null;
        InsetsReflector.available = available;
    }

}
