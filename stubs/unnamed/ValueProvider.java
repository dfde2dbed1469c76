// Stands in for a supplier of one value (Firebase's Provider, Guava's Supplier): get returns it.
package unnamed;

public interface ValueProvider {
    Object get();
}
