/*
 * A contract for loading a value from Android resources by id and theme, reporting its type and
 * writing a value.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader {
  Object loadFromResources(Resources resources, int id, Resources.Theme theme);
  Class getResourceType();
  void write(Object value) throws IOException;
}
