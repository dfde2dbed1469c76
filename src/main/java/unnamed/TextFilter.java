/*
 * Checks a text range with an emoji rasterizer; getResult returns an Object.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextFilter {
  boolean filter(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer);

  Object getResult();
}
