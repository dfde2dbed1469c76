// Stands in for protobuf's NewInstanceSchemas: the lite and full InstanceFactorys.
package unnamed;

public final class InstanceFactories {
    public static final InstanceFactory lite = new InstanceFactory(true);
    public static final InstanceFactory full = new InstanceFactory(false);
}
