// Stands in for okio's Buffer as BufferedByteSink fills it: bytes in a circular list of segments, which a ByteSink
// takes from the head.
package unnamed;

import java.nio.ByteBuffer;

public final class SegmentBuffer {
    public long size;
    public BufferSegment head;

    /** Appends what remains of source and returns the count. */
    public int write(ByteBuffer source) {
        int count = source.remaining();
        int left = count;
        while (left > 0) {
            BufferSegment tail = this.head != null ? this.head.prev : null;
            if (tail == null || tail.limit == BufferSegment.SIZE || tail.shared) {
                BufferSegment segment = new BufferSegment();
                if (tail == null) {
                    segment.next = segment;
                    segment.prev = segment;
                    this.head = segment;
                } else {
                    segment.prev = tail;
                    segment.next = this.head;
                    tail.next = segment;
                    this.head.prev = segment;
                }
                tail = segment;
            }
            int chunk = Math.min(left, BufferSegment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, chunk);
            tail.limit += chunk;
            left -= chunk;
        }
        this.size += count;
        return count;
    }
}
