// Stands in for protobuf's MessageInfoFactory in the measurement library's shaded copy, as SettingValue implements it.
package unnamed;

public interface ProviderResolver {
    boolean isInstanceOf(Class type);

    ProtoInfo resolveProvider(Class type);
}
