// Stand-in for the I/O library's sink interface: takes bytes from a segment buffer.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write(SegmentBuffer source, long byteCount);

    @Override
    void flush();

    Deadline timeout();

    @Override
    void close();
}
