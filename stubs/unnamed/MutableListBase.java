// Stands in for protobuf's AbstractProtobufList: a list that refuses writes once frozen.
package unnamed;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList implements ProtobufList {
    public boolean isMutable = true;

    protected final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
