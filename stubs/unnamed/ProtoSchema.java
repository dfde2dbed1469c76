// Stands in for protobuf's Schema: how one message type is read and written. SchemaRegistry only builds and caches it.
package unnamed;

public interface ProtoSchema {
}
