/*
 * Value object pairing a name with a property map. Equality and hashing both use the name and the
 * map, so two descriptors match only when both parts are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Returns a descriptor with the given name and no properties. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.EMPTY_MAP);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // For example, a name hash h and a properties hash p give 31*h + p. Int overflow wraps
    // silently.
    int hash = name.hashCode() * 31;
    return properties.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // Only the map's values are printed, so two descriptors with different keys can print the same
    // text.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
