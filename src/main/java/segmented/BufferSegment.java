package segmented;

/** One piece of a SegmentedBuffer: bytes data[pos..limit), linked in a ring. */
public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
