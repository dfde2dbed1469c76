// Stands in for protobuf's NewInstanceSchema: how new message instances are made, for lite or full messages.
package unnamed;

public final class InstanceFactory {
    public final boolean lite;

    public InstanceFactory(boolean lite) {
        this.lite = lite;
    }
}
