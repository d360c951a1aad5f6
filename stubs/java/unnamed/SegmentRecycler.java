// Stand-in for the I/O library's segment pool: keeps emptied segments (up to 64 KiB) and hands them out again.
package unnamed;

public final class SegmentRecycler {
    private static final long MAX_SIZE = 64 * 1024;
    private static BufferSegment next;
    private static long byteCount;

    public static BufferSegment take() {
        synchronized (SegmentRecycler.class) {
            if (next != null) {
                BufferSegment result = next;
                next = result.next;
                result.next = null;
                byteCount -= BufferSegment.SIZE;
                return result;
            }
        }
        return new BufferSegment();
    }

    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        // Unlike Okio's SegmentPool, which returns early for a shared segment, this pools every
        // unlinked segment while the 64 KiB limit allows.
        synchronized (SegmentRecycler.class) {
            if (byteCount + BufferSegment.SIZE > MAX_SIZE) {
                return;
            }
            byteCount += BufferSegment.SIZE;
            segment.next = next;
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
