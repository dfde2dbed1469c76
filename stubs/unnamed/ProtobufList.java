// Stands in for protobuf's Internal.ProtobufList: a repeated field's list, copied into a larger mutable one before a
// write when it is frozen.
package unnamed;

import java.util.List;

public interface ProtobufList extends List {
    ProtobufList copyWithCapacity(int capacity);
}
