// Stands in for the type parameter of dynamicanimation's FloatPropertyCompat<T>: the object whose property is animated.
package unnamed;

public interface PropertyTarget {
}
