// Stands in for one of the measurement library's flag sets; no flag service runs here, so each flag keeps its default.
package unnamed;

public final class ToggleFlags implements ToggleFeatureImpl {
    public static final PhenotypeFlag enabled = new PhenotypeFlag(FlagRegistry.flags, Boolean.FALSE);
}
