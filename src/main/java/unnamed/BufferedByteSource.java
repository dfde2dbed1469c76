/*
 * Wraps a ByteSource with a Buffer and pulls more data from the source, up to Segment.SIZE bytes
 * at a time, only when the buffer holds too little for a read. Fixed-size reads first call
 * require, which fills until enough bytes are buffered. readInt, readShort and readLong then
 * decode from the buffer and swap the byte order of the result. When the bytes sit within the head
 * segment, they are indexed directly and pos is advanced; once pos reaches limit, the segment is
 * popped and handed to SegmentPool. close sets closed, and the methods that check it then throw
 * IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class BufferedByteSource implements ByteSource, ReadableByteChannel {

    /**
     * Holds bytes already pulled from source that callers have not consumed yet.
     */
    public final Buffer buffer;
    /**
     * Set once by close and never cleared.
     */
    public boolean closed;
    public final ByteSource source;

    public BufferedByteSource(ByteSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.buffer = new Buffer();
    }

    public final boolean exhausted() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // Because of the short-circuit, a refill is tried only when the buffer is empty. A true
        // result therefore means nothing is buffered and the source returned -1.
        return buffer.exhausted() && this.source.readInto(buffer, Segment.SIZE) == -1;
    }

    // Reads four bytes and returns them with the byte order swapped.
    public final int readInt() throws IOException {
        require(4L);
        int value = this.buffer.readInt();
        // Mirrors the four bytes: if buffer.readInt yields 0x01020304, the masks and shifts give
        // 0x04030201.
        return (value & 255) << 24 | ((-16777216) & value) >>> 24 | (16711680 & value) >>> 8 | (65280 & value) << 8;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // The source is closed first, and then whatever was buffered is discarded so that nothing
        // stale remains.
        this.source.close();
        Buffer buffer = this.buffer;
        buffer.skip(buffer.size);
    }

    // Reads eight bytes and returns them with the byte order swapped.
    public final long readLong() throws IOException {
        require(8L);
        Buffer buffer = this.buffer;
        if (buffer.size < 8) {
            throw new EOFException();
        }
        Segment segment = buffer.head;
        Intrinsics.checkNotNull(segment);
        int pos = segment.pos;
        int limit = segment.limit;
        // Slow path for when the eight bytes straddle segments. Two ints are combined, high then
        // low, and the & 4294967295L mask keeps the second int from sign-extending over the high
        // half.
        if (limit - pos < 8) {
            long value = ((buffer.readInt() & 4294967295L) << 32) | (buffer.readInt() & 4294967295L);
            return (value << 56) | ((-72057594037927936L) & value) >>> 56 | (71776119061217280L & value) >>> 40 | (280375465082880L & value) >>> 24 | (1095216660480L & value) >>> 8 | (4278190080L & value) << 8 | (16711680 & value) << 24 | (65280 & value) << 40;
        }
        byte[] data = segment.data;
        // Fast path: builds the value from eight consecutive bytes of the head segment, first byte
        // highest. The & 255L mask stops negative bytes from sign-extending.
        long upperBytes = ((data[pos] & 255L) << 56) | ((data[pos + 1] & 255L) << 48) | ((data[pos + 2] & 255L) << 40) | ((data[pos + 3] & 255L) << 32) | ((data[pos + 4] & 255L) << 24) | ((data[pos + 5] & 255L) << 16);
        long value = upperBytes | ((data[pos + 6] & 255L) << 8) | (data[pos + 7] & 255L);
        int newPos = pos + 8;
        // Because these bytes bypass the Buffer's own read methods, size and the segment position
        // must be updated here to stay consistent.
        buffer.size -= 8;
        // A fully consumed segment is unlinked from the head and recycled. Otherwise only its pos
        // moves forward.
        if (newPos == limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        } else {
            segment.pos = newPos;
        }
        // Reverses all eight bytes, for example 0x0102030405060708 becomes 0x0807060504030201.
        return (value << 56) | ((-72057594037927936L) & value) >>> 56 | (71776119061217280L & value) >>> 40 | (280375465082880L & value) >>> 24 | (1095216660480L & value) >>> 8 | (4278190080L & value) << 8 | (16711680 & value) << 24 | (65280 & value) << 40;
    }

    // Reads two bytes and returns them with the byte order swapped.
    public final short readShort() throws IOException {
        require(2L);
        Buffer buffer = this.buffer;
        if (buffer.size < 2) {
            throw new EOFException();
        }
        Segment segment = buffer.head;
        Intrinsics.checkNotNull(segment);
        int pos = segment.pos;
        int limit = segment.limit;
        // When the two bytes span segments, they are read one at a time, first byte high.
        if (limit - pos < 2) {
            short value = (short) (((buffer.readByte() & 255) << 8) | (buffer.readByte() & 255));
            // Moves the low byte up and the high byte down, so 0x1234 becomes 0x3412. The cast to
            // short drops the bits that shift past 16.
            return (short) ((value << 8) | ((((short) ((((short) (65535 & value)) & 65280) >>> 8)) << 8) & 65280) >>> 8);
        }
        byte[] data = segment.data;
        int highByte = (data[pos] & 255) << 8;
        int newPos = pos + 2;
        int bytes = (data[pos + 1] & 255) | highByte;
        buffer.size -= 2;
        if (newPos == limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        } else {
            segment.pos = newPos;
        }
        short value = (short) bytes;
        // Same swap as the straddle path: bytes 0x12 0x34 give 0x1234, which is returned as
        // 0x3412.
        return (short) (((value & 255) << 8) | ((65280 & value) >>> 8));
    }

    /**
     * Decodes byteCount bytes as UTF-8. A negative count fails in require, a count above Integer.MAX_VALUE
     * throws IllegalArgumentException, and zero returns an empty string.
     */
    public final String readUtf8(long byteCount) throws IOException {
        require(byteCount);
        Buffer buffer = this.buffer;
        Charset charset = CharsetConstants.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (buffer.size < byteCount) {
            throw new EOFException();
        }
        if (byteCount == 0) {
            return "";
        }
        Segment segment = buffer.head;
        Intrinsics.checkNotNull(segment);
        int pos = segment.pos;
        // Text that runs past the head segment is gathered into one byte array first. Otherwise it
        // is decoded straight from the segment's array.
        if (pos + byteCount > segment.limit) {
            return new String(buffer.readByteArray(byteCount), charset);
        }
        int count = (int) byteCount;
        String result = new String(segment.data, pos, count, charset);
        // Advances the segment past the decoded bytes, and the buffer size shrinks by the same
        // count.
        int newPos = segment.pos += count;
        buffer.size -= byteCount;
        if (newPos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return result;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final long readInto(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // Refills only when the buffer is empty and copies at most what is buffered, so the count
        // returned can be below byteCount.
        if (buffer.size == 0 && this.source.readInto(buffer, Segment.SIZE) == -1) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    /**
     * Fills until at least byteCount bytes are buffered and throws EOFException if the source ends
     * first. A byteCount of 0 returns at once.
     */
    public final void require(long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (true) {
            Buffer buffer = this.buffer;
            if (buffer.size >= byteCount) {
                return;
            }
            // A single refill can deliver fewer bytes than needed, so the loop keeps asking until
            // the size check passes or the source ends.
            if (this.source.readInto(buffer, Segment.SIZE) == -1) {
                throw new EOFException();
            }
        }
    }

    public final void skip(long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Discards in chunks of whatever is buffered. If the source ends early, EOFException is
        // thrown and the bytes already skipped stay consumed. A byteCount of 0 or less does nothing.
        while (byteCount > 0) {
            Buffer buffer = this.buffer;
            if (buffer.size == 0 && this.source.readInto(buffer, Segment.SIZE) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final int read(ByteBuffer sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Buffer buffer = this.buffer;
        if (buffer.size == 0 && this.source.readInto(buffer, Segment.SIZE) == -1) {
            return -1;
        }
        return buffer.read(sink);
    }

    public final String toString() {
        return "buffer(" + this.source + ')';
    }
}
