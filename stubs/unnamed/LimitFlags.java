// Stands in for one of the measurement library's flag sets; no flag service runs here, so each flag keeps its default.
package unnamed;

public final class LimitFlags {
    public static final PhenotypeFlag intLimit = new PhenotypeFlag(FlagRegistry.flags, 0L);
    public static final PhenotypeFlag longLimit = new PhenotypeFlag(FlagRegistry.flags, 0L);
}
