// Stands in for Firebase's ValueEncoderContext (its add overloads), as SingleValueEncoderContext implements it.
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext encodeString(String value) throws IOException;

    EncoderContext encodeBoolean(boolean value) throws IOException;
}
