/*
 * Backs WindowInsetsCompat on API 29 and later by reading insets straight from the platform
 * WindowInsets. Root-view consumption does nothing here.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsCompat29 extends WindowInsetsCompatImpl {
   public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

   public WindowInsetsCompat29(WindowInsetsCompat insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public final void consumeRootView(View view) {
   }

   @Override
   public androidx.core.graphics.Insets getInsets(int typeMask) {
      // The compat type mask is first mapped to the platform type, then the platform Insets are
      // converted back to compat Insets.
      Insets platformInsets = platformWindowInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask));
      return androidx.core.graphics.Insets.toCompatInsets(platformInsets);
   }
}
