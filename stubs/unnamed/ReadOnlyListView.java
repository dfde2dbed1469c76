// Stands in for the ImmutableList that Guava's ImmutableSet.createAsList returns (shaded in Play services).
package unnamed;

public abstract class ReadOnlyListView extends ReadOnlyList {
}
