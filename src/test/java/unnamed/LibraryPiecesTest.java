/*
 * Checks two library pieces: ThrowingFailureHandler rethrows the same exception object it is
 * handed, and BufferedByteSink passes nothing downstream for two 100-byte writes but hands all 200
 * bytes over in a single write once flushed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void theThrowingHandlerPassesTheFailureOn() {
        IllegalStateException failure = new IllegalStateException("lost");
        try {
            new ThrowingFailureHandler().onFailure(failure);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void theSinkHoldsAPartSegmentUntilItIsFlushed() throws IOException {
        List<Long> written = new ArrayList<>();
        BufferedByteSink sink = new BufferedByteSink(new ByteSink() {
            @Override
            public void write(Buffer source, long byteCount) {
                written.add(byteCount);
                // The fake sink records each byteCount and lowers the buffer's size, so the bytes
                // it was given count as consumed.
                source.size -= byteCount;
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        sink.write(ByteBuffer.wrap(new byte[100]));
        sink.write(ByteBuffer.wrap(new byte[100]));
        assertEquals(List.of(), written);
        sink.flush();
        assertEquals(List.of(200L), written);
    }
}
