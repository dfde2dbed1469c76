// Stands in for okio's Segment (internal there) as BufferedByteSink reads it: one piece of a SegmentBuffer.
package unnamed;

public final class BufferSegment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    /** Whether data is shared with another segment, so that it must not be written to. */
    public boolean shared;
    public BufferSegment next;
    public BufferSegment prev;
}
