// Stands in for one of the measurement library's flag-set interfaces.
package unnamed;

public interface FourthBoolSettingFlags {
}
