// Stands in for okio's Source as BufferedByteSource reads it (readInto is okio's read).
package unnamed;

import java.io.IOException;

public interface ByteSource {
    /** Appends up to byteCount bytes to sink and returns how many, or -1 at the end of the source. */
    long readInto(Buffer sink, long byteCount) throws IOException;

    void close() throws IOException;
}
