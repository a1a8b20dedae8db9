package segmented;

import java.nio.charset.Charset;

/** Bytes held in a ring of segments that starts at head; size counts the unread bytes. */
public final class SegmentedBuffer {
    public BufferSegment head;
    public long size;

    public byte byteAt(long index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index=" + index + " size=" + size);
        }
        BufferSegment segment = head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[segment.pos + (int) index];
    }

    /** Reads and consumes byteCount bytes as a string in charset. */
    public String readString(long byteCount, Charset charset) {
        if (byteCount < 0 || byteCount > size) {
            throw new IndexOutOfBoundsException("byteCount=" + byteCount + " size=" + size);
        }
        byte[] bytes = new byte[(int) byteCount];
        BufferSegment segment = head;
        int copied = 0;
        while (copied < bytes.length) {
            int count = Math.min(bytes.length - copied, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, bytes, copied, count);
            copied += count;
            segment = segment.next;
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Consumes byteCount bytes, unlinking each segment that is used up. */
    public void skip(long byteCount) {
        if (byteCount > size) {
            throw new IndexOutOfBoundsException("byteCount=" + byteCount + " size=" + size);
        }
        while (byteCount > 0) {
            int count = (int) Math.min(byteCount, head.limit - head.pos);
            head.pos += count;
            size -= count;
            byteCount -= count;
            if (head.pos == head.limit) {
                BufferSegment used = head;
                if (used.next == used) {
                    head = null;
                } else {
                    used.prev.next = used.next;
                    used.next.prev = used.prev;
                    head = used.next;
                }
            }
        }
    }
}
