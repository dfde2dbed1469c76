// Stands in for okio's Sink as BufferedByteSink writes to it; its write declares no IOException here.
package unnamed;

import java.io.IOException;

public interface ByteSink {
    /** Removes byteCount bytes from the front of source and writes them on. */
    void write(Buffer source, long byteCount);

    void flush() throws IOException;

    void close() throws IOException;
}
