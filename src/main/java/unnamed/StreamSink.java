/*
 * Writes bytes from a segment buffer to an OutputStream, consuming the buffer as it goes, and
 * passes flush and close straight through to the stream. Checked exceptions from the stream are
 * rethrown unchanged by sneakyThrow, so callers can receive an IOException that no method here
 * declares.
 */
package unnamed;

import java.io.OutputStream;

public final class StreamSink implements ByteSink {
    public final OutputStream out;
    public final Deadline timeout;

    public StreamSink(OutputStream outputStream, Deadline deadline) {
        NullChecks.checkParameterIsNotNull(outputStream, "out");
        NullChecks.checkParameterIsNotNull(deadline, "timeout");
        this.out = outputStream;
        this.timeout = deadline;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        try {
            NullChecks.checkParameterIsNotNull(source, "source");
            ByteUtil.checkOffsetAndCount(source.size(), 0L, byteCount);
            while (byteCount > 0) {
                // The deadline is checked before each chunk, so a long write can stop between
                // chunks but not inside one out.write call.
                this.timeout.throwIfReached();
                BufferSegment segment = source.head;
                NullChecks.checkNotNull(segment);
                // At most one segment's readable bytes go out per pass; for example, byteCount
                // 10000 with 8192 readable writes 8192 bytes and loops for the remaining 1808.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                this.out.write(segment.data, segment.pos, min);
                segment.pos += min;
                long written = min;
                byteCount -= written;
                source.setSize(source.size() - written);
                // A fully drained head segment is replaced by the segment that pop returns, then
                // handed to the recycler.
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Deadline timeout() {
        return this.timeout;
    }

    public String toString() {
        return "sink(" + this.out + ")";
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
