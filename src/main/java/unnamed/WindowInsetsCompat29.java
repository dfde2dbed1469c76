package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat29 extends WindowInsetsCompatImpl {
   /**
    * Wraps the platform's WindowInsets.CONSUMED with no view attached.
    */
   public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.fromPlatform(null, WindowInsets.CONSUMED);

   public WindowInsetsCompat29(InsetsCompat insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public final void consumeRootView(View view) {
   }

   @Override
   public CompatInsets getInsets(int typeMask) {
      // The compat type mask is mapped to platform type bits before the query, and the result is
      // converted back.
      Insets platformInsets = platformWindowInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask));
      return CompatInsets.toCompatInsets(platformInsets);
   }
}
