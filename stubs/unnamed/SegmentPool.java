// Stands in for okio's SegmentPool (internal there): keeps up to eight free segments for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class SegmentPool {
    private static final ArrayDeque<Segment> free = new ArrayDeque<>();

    public static synchronized Segment take() {
        Segment segment = free.poll();
        return segment != null ? segment : new Segment();
    }

    /** Takes back a segment already unlinked from its buffer. */
    public static synchronized void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        segment.pos = 0;
        segment.limit = 0;
        if (free.size() < 8) {
            free.push(segment);
        }
    }
}
