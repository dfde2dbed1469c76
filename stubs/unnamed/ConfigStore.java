// Stands in for the measurement library's config component: reads a flag for an app (a null app id means any app).
package unnamed;

public final class ConfigStore {
    public boolean isEnabled(String appId, PhenotypeFlag flag) {
        return Boolean.TRUE.equals(flag.value());
    }
}
