// Stand-in for the I/O library's buffer: bytes held in a circular list of segments from the pool.
package unnamed;

public class SegmentBuffer {
    public BufferSegment head;
    private long size;

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public SegmentBuffer write(byte[] source) {
        int offset = 0;
        while (offset < source.length) {
            BufferSegment tail = writableSegment();
            int count = Math.min(source.length - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, count);
            tail.limit += count;
            offset += count;
            size += count;
        }
        return this;
    }

    private BufferSegment writableSegment() {
        if (head == null) {
            head = SegmentRecycler.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        // Reuses any tail with room, without Okio's check that the tail segment is owned rather
        // than shared.
        return tail.limit < BufferSegment.SIZE ? tail : tail.push(SegmentRecycler.take());
    }
}
