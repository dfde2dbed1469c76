/*
 * Asks whether a Paint's typeface has a glyph for the string.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintUtils {
  public static boolean hasGlyph(Paint p, String string) {
    return p.hasGlyph(string);
  }
}
