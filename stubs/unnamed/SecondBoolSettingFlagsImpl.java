// Stands in for one of the measurement library's flag sets; no flag service runs here, so each flag keeps its default.
package unnamed;

public final class SecondBoolSettingFlagsImpl {
    public static final PhenotypeFlag flag = new PhenotypeFlag(ConfigKeys.keys, Boolean.FALSE);
}
