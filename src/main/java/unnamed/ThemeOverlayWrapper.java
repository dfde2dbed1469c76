/*
 * Wraps a Context in a theme overlay named by the materialThemeOverlay attribute, unless the
 * context already carries that theme. On the wrapper it applies the overlay first, then any extra
 * styles resolved from additionalStyleAttrs, then the theme set on the view itself. Each
 * applyStyle call forces its values, so later styles override earlier ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayWrapper {
   /**
    * The first entry is preferred over AttrResources.theme when both resolve to a resource.
    */
   public static final int[] THEME_ATTRS = new int[]{16842752, AttrResources.theme};
   public static final int[] MATERIAL_OVERLAY_ATTRS = new int[]{MaterialAttrs.materialThemeOverlay};

   public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // Passing an empty array means no extra styles are applied.
      return wrapWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[0]);
   }

   public static Context wrapWithStyles(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] additionalStyleAttrs
   ) {
      // Resolved from the XML attributes, the default style attribute and the default style
      // resource. 0 means no overlay is set.
      TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      int materialThemeOverlayId = a.getResourceId(0, 0);
      a.recycle();
      boolean wrapped = context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;
      if (materialThemeOverlayId != 0 && !wrapped) {
         Context contextWithOverlay = new ContextThemeWrapper(context, materialThemeOverlayId);
         int[] additionalStyleResIds = new int[additionalStyleAttrs.length];
         if (additionalStyleAttrs.length > 0) {
            // Extra style ids are resolved against the original context, not the overlay. Entries
            // that resolve to 0 are skipped below.
            TypedArray additionalStylesArray = context.obtainStyledAttributes(attrs, additionalStyleAttrs, defStyleAttr, defStyleRes);

            for (int i = 0; i < additionalStyleAttrs.length; i++) {
               additionalStyleResIds[i] = additionalStylesArray.getResourceId(i, 0);
            }

            additionalStylesArray.recycle();
         }

         int i = 0;

         for (int n = additionalStyleResIds.length; i < n; i++) {
            if (additionalStyleResIds[i] != 0) {
               contextWithOverlay.getTheme().applyStyle(additionalStyleResIds[i], true);
            }
         }

         // Read without defStyleAttr or defStyleRes, so only the view's own attributes and the
         // context theme supply the theme here.
         TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int themeId = themeArray.getResourceId(0, 0);
         int appCompatThemeId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         int finalId = appCompatThemeId;
         if (themeId != 0) {
            finalId = themeId;
         }

         if (finalId != 0) {
            // Applied last, so a theme set on the view wins over the overlay and the extra styles.
            contextWithOverlay.getTheme().applyStyle(finalId, true);
         }

         return contextWithOverlay;
      } else {
         return context;
      }
   }
}
