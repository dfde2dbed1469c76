// Stands in for okio's Buffer, whose size is private there: bytes in a circular list of segments, which BufferedByteSink
// fills and a ByteSink takes from the head, and which BufferedByteSource also reads and unlinks itself.
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;

public final class Buffer {
    public long size;
    public Segment head;

    public boolean exhausted() {
        return this.size == 0;
    }

    public byte readByte() throws EOFException {
        if (this.size == 0) {
            throw new EOFException();
        }
        Segment segment = this.head;
        byte value = segment.data[segment.pos];
        consume(segment, 1);
        return value;
    }

    /** Reads four bytes, most significant first. */
    public int readInt() throws EOFException {
        if (this.size < 4) {
            throw new EOFException();
        }
        return (readByte() & 255) << 24 | (readByte() & 255) << 16 | (readByte() & 255) << 8 | (readByte() & 255);
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.size < byteCount) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            Segment segment = this.head;
            int count = Math.min(result.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, result, offset, count);
            offset += count;
            consume(segment, count);
        }
        return result;
    }

    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            Segment segment = this.head;
            if (segment == null) {
                throw new EOFException();
            }
            int count = (int) Math.min(byteCount, segment.limit - segment.pos);
            consume(segment, count);
            byteCount -= count;
        }
    }

    /** Moves up to byteCount bytes to the end of sink and returns how many, or -1 when this buffer is empty. */
    public long read(Buffer sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.size == 0) {
            return -1L;
        }
        long total = Math.min(byteCount, this.size);
        long left = total;
        while (left > 0) {
            Segment segment = this.head;
            int count = (int) Math.min(left, segment.limit - segment.pos);
            sink.write(segment.data, segment.pos, count);
            consume(segment, count);
            left -= count;
        }
        return total;
    }

    /** Copies what fits of the head segment into sink; -1 when this buffer is empty. */
    public int read(ByteBuffer sink) {
        Segment segment = this.head;
        if (segment == null) {
            return -1;
        }
        int count = Math.min(sink.remaining(), segment.limit - segment.pos);
        sink.put(segment.data, segment.pos, count);
        consume(segment, count);
        return count;
    }

    /** Appends count bytes of source from offset; a ByteSource fills the buffer this way. */
    public void write(byte[] source, int offset, int count) {
        while (count > 0) {
            Segment tail = writableTail();
            int chunk = Math.min(count, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, chunk);
            tail.limit += chunk;
            this.size += chunk;
            offset += chunk;
            count -= chunk;
        }
    }

    /** Appends what remains of source and returns the count; BufferedByteSink fills the buffer this way. */
    public int write(ByteBuffer source) {
        int count = source.remaining();
        while (source.hasRemaining()) {
            Segment tail = writableTail();
            int chunk = Math.min(source.remaining(), Segment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, chunk);
            tail.limit += chunk;
            this.size += chunk;
        }
        return count;
    }

    /** The last segment if it has room and is not shared, else a new one linked in after it. */
    private Segment writableTail() {
        if (this.head == null) {
            Segment tail = SegmentPool.take();
            tail.next = tail;
            tail.prev = tail;
            this.head = tail;
            return tail;
        }
        Segment tail = this.head.prev;
        return tail.limit == Segment.SIZE || tail.shared ? tail.push(SegmentPool.take()) : tail;
    }

    private void consume(Segment segment, int count) {
        segment.pos += count;
        this.size -= count;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
    }
}
