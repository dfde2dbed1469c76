/*
 * Reads shorts, ints and runs of bytes, and skips bytes; each call may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
  short readShort() throws IOException;
  
  int readInt() throws IOException;
  
  int readBytes(int numBytes, byte[] buffer) throws IOException;
  
  long skip(long numBytes) throws IOException;
}
