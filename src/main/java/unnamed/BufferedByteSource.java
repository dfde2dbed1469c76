package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pulls from source into an internal buffer in chunks of up to 8192 bytes. exhausted, readInto,
 * require and skip throw IllegalStateException once closed.
 */
public final class BufferedByteSource implements ByteSource, ReadableByteChannel {

    public final Buffer buffer;
    public boolean closed;
    public final ByteSource source;

    public BufferedByteSource(ByteSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.buffer = new Buffer();
    }

    public final boolean exhausted() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer buffer = this.buffer;
        // The source is asked for more only when the buffer is empty. The result is true only if
        // the buffer is empty and the source then returns -1.
        return buffer.exhausted() && this.source.readInto(buffer, 8192L) == -1;
    }

    // Reads four bytes and returns them with the byte order swapped.
    public final int readInt() throws IOException {
        require(4L);
        int i = this.buffer.readInt();
        // For example, 0x12345678 from the buffer comes back as 0x78563412.
        return (i & 255) << 24 | ((-16777216) & i) >>> 24 | (16711680 & i) >>> 8 | (65280 & i) << 8;
    }

    @Override // unnamed.ByteSource
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // closed is set before anything else, so a second close returns at once. Bytes still
        // buffered are dropped.
        this.closed = true;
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
        int i = segment.pos;
        int i2 = segment.limit;
        // If the eight bytes cross a segment boundary, they are assembled from two buffer reads.
        // Otherwise they are read straight from the head segment.
        if (i2 - i < 8) {
            long jReadInt = ((buffer.readInt() & 4294967295L) << 32) | (buffer.readInt() & 4294967295L);
            return (jReadInt << 56) | ((-72057594037927936L) & jReadInt) >>> 56 | (71776119061217280L & jReadInt) >>> 40 | (280375465082880L & jReadInt) >>> 24 | (1095216660480L & jReadInt) >>> 8 | (4278190080L & jReadInt) << 8 | (16711680 & jReadInt) << 24 | (65280 & jReadInt) << 40;
        }
        byte[] bArr = segment.data;
        long j = ((bArr[i] & 255L) << 56) | ((bArr[i + 1] & 255L) << 48) | ((bArr[i + 2] & 255L) << 40) | ((bArr[i + 3] & 255L) << 32) | ((bArr[i + 4] & 255L) << 24) | ((bArr[i + 5] & 255L) << 16);
        int i4 = i + 7;
        long j2 = j | ((bArr[i + 6] & 255L) << 8) | (bArr[i4] & 255L);
        int i3 = i + 8;
        buffer.size -= 8;
        // A fully consumed head segment is unlinked and returned to the pool. Otherwise only its
        // read position moves.
        if (i3 == i2) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        } else {
            segment.pos = i3;
        }
        return (j2 << 56) | ((-72057594037927936L) & j2) >>> 56 | (71776119061217280L & j2) >>> 40 | (280375465082880L & j2) >>> 24 | (1095216660480L & j2) >>> 8 | (4278190080L & j2) << 8 | (16711680 & j2) << 24 | (65280 & j2) << 40;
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
        int i = segment.pos;
        int i2 = segment.limit;
        // If the two bytes cross a segment boundary, they are read one byte at a time.
        if (i2 - i < 2) {
            short sReadByte = (short) (((buffer.readByte() & 255) << 8) | (buffer.readByte() & 255));
            return (short) ((sReadByte << 8) | ((((short) ((((short) (65535 & sReadByte)) & 65280) >>> 8)) << 8) & 65280) >>> 8);
        }
        byte[] bArr = segment.data;
        int i3 = (bArr[i] & 255) << 8;
        int i4 = i + 2;
        int i5 = (bArr[i + 1] & 255) | i3;
        long j = buffer.size - 2;
        buffer.size = j;
        if (i4 == i2) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        } else {
            segment.pos = i4;
        }
        short s = (short) i5;
        // For example, 0x1234 comes back as 0x3412.
        return (short) (((s & 255) << 8) | ((65280 & s) >>> 8));
    }

    /**
     * Decodes j bytes as UTF-8. A negative count fails in require, a count above Integer.MAX_VALUE
     * throws IllegalArgumentException, and zero returns an empty string.
     */
    public final String readUtf8(long j) throws IOException {
        require(j);
        Buffer buffer = this.buffer;
        Charset charset = CharsetConstants.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        if (j < 0 || j > 2147483647L) {
            throw new IllegalArgumentException(("byteCount: " + j).toString());
        }
        if (buffer.size < j) {
            throw new EOFException();
        }
        if (j == 0) {
            return "";
        }
        Segment segment = buffer.head;
        Intrinsics.checkNotNull(segment);
        int pos = segment.pos;
        // Text that runs past the head segment is copied out first. Otherwise it is decoded in
        // place and the segment is recycled once it is used up.
        if (pos + j > segment.limit) {
            return new String(buffer.readByteArray(j), charset);
        }
        int count = (int) j;
        String result = new String(segment.data, pos, count, charset);
        int newPos = segment.pos += count;
        buffer.size -= j;
        if (newPos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return result;
    }

    @Override // java.nio.channels.Channel
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override // unnamed.ByteSource
    public final long readInto(Buffer sink, long j) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (j < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + j).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer buffer = this.buffer;
        // Refills only when the buffer is empty and copies at most what is buffered, so the count
        // returned can be below j.
        if (buffer.size == 0 && this.source.readInto(buffer, 8192L) == -1) {
            return -1L;
        }
        return buffer.read(sink, Math.min(j, buffer.size));
    }

    /**
     * Fills until at least j bytes are buffered and throws EOFException if the source ends first.
     * A j of 0 returns at once.
     */
    public final void require(long j) throws IOException {
        if (j < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + j).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        while (true) {
            Buffer buffer = this.buffer;
            if (buffer.size >= j) {
                return;
            }
            if (this.source.readInto(buffer, 8192L) == -1) {
                throw new EOFException();
            }
        }
    }

    public final void skip(long j) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // Discards in chunks of whatever is buffered. If the source ends early, EOFException is
        // thrown and the bytes already skipped stay consumed. A j of 0 or less does nothing.
        while (j > 0) {
            Buffer buffer = this.buffer;
            if (buffer.size == 0 && this.source.readInto(buffer, 8192L) == -1) {
                throw new EOFException();
            }
            long jMin = Math.min(j, buffer.size);
            buffer.skip(jMin);
            j -= jMin;
        }
    }

    @Override // java.nio.channels.ReadableByteChannel
    public final int read(ByteBuffer sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Buffer buffer = this.buffer;
        if (buffer.size == 0 && this.source.readInto(buffer, 8192L) == -1) {
            return -1;
        }
        return buffer.read(sink);
    }

    public final String toString() {
        return "buffer(" + this.source + ')';
    }
}
