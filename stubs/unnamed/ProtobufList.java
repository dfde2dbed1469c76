// Stands in for protobuf's Internal.ProtobufList as AppRateMessage and SettingsMessage name it.
package unnamed;

public interface ProtobufList extends p62 {
}
