/*
 * Wraps a ByteSink with an in-memory Buffer, so NIO ByteBuffer writes are collected and passed on
 * to the sink in whole segments. write copies bytes into the buffer, then emitCompleteSegments
 * sends everything except a partly filled, unshared tail segment. flush sends every buffered byte
 * and then flushes the sink. close does the same send and then closes the sink. The closed flag
 * makes flush, write and emitCompleteSegments throw IllegalStateException afterwards, while a
 * repeat close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class BufferedByteSink implements Closeable, Flushable, WritableByteChannel
{
    /**
     * Destination that receives the buffer contents from flush, close and emitCompleteSegments.
     */
    public final ByteSink sink;
    /**
     * Holds bytes that have been written but not yet handed to the sink.
     */
    public final Buffer buffer;
    public boolean closed;


    public BufferedByteSink(ByteSink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final void close() {
        ByteSink sink = this.sink;
        if(!this.closed) {
            Throwable error;
            // Buffered bytes go out before the sink is closed. A failure here is kept rather than
            // thrown, so the sink still gets closed.
            try {
                Buffer pending = this.buffer;
                long size = pending.size;
                if(size > 0L) {
                    sink.write(pending, size);
                }
                error = null;
            } catch (Throwable e) {
                error = e;
            }

            try {
                sink.close();
            } catch (Throwable e) {
                // Only the first failure is rethrown. A close failure that follows a write failure
                // is dropped.
                if (error == null) {
                    error = e;
                }
            }

            // Set even when a step failed, so a second close does not try again.
            this.closed = true;
            if (error != null) {
                // Rethrows the original throwable unchanged, checked exceptions included, although
                // close declares none.
                throw sneakyThrow(error);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            Buffer pending = this.buffer;
            long size = pending.size;
            if (size > 0L) {
                sink.write(pending, size);
            }
            sink.flush();
        }
    }


    @Override
    public final boolean isOpen() {
        return !closed;
    }


    @Override
    public final String toString() {
        return "buffer(" + sink + ")";
    }

    public final void emitCompleteSegments()
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            Buffer pending = this.buffer;
            long size = pending.size;
            long byteCount = size;
            // An empty buffer writes nothing. Otherwise head.prev is read as the tail, which means
            // the segment list is circular.
            if (size == 0L) {
                byteCount = 0L;
            } else {
                Segment head = pending.head;
                NullChecks.checkNotNull(head);
                Segment tail = head.prev;
                NullChecks.checkNotNull(tail);
                int limit = tail.limit;
                byteCount = size;
                // An unshared tail with room left stays buffered, holding back its limit - pos
                // bytes. Example: size 3000 with a tail at pos 100 and limit 600 (below
                // Segment.SIZE) writes 3000 - 500 = 2500 bytes.
                if (limit < Segment.SIZE) {
                    byteCount = size;
                    if (!tail.shared) {
                        byteCount = size - (long)(limit - tail.pos);
                    }
                }
            }

            if (byteCount > 0L) {
                this.sink.write(pending, byteCount);
            }

        }
    }

    @Override
    public final int write(ByteBuffer source) {
        NullChecks.checkParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Returns the number of bytes copied into the buffer, not the number that reached the
            // sink.
            int byteCount = this.buffer.write(source);
            this.emitCompleteSegments();
            return byteCount;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
