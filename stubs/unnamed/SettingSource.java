// Stands in for the measurement library's flag-value supplier as SettingValue implements it.
package unnamed;

public interface SettingSource {
    Object getValue();
}
