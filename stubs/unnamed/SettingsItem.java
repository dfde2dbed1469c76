// Stands in for the generated message of SettingsMessage's item list, named in its message info.
package unnamed;

public final class SettingsItem extends GeneratedMessageLite {
}
