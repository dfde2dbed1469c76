// Stands in for protobuf's Internal.ProtobufList, under the name the app's R8 gave it: a repeated field's list, copied
// into a larger mutable one before a write when it is frozen.
package unnamed;

import java.util.List;

public interface p62 extends List {
    p62 copyWithCapacity(int capacity);
}
