// Stands in for phenotype's hermetic file overrides, which FlagsContext only compares and hashes.
package unnamed;

public final class HermeticOverrides {
}
