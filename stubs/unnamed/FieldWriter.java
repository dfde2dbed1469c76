// Stands in for Firebase's protobuf data encoder context (not public there): writes one field's value; skipDefault
// leaves out a default value.
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    void writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException;

    void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
