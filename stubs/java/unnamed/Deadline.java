// Stand-in for the I/O library's timeout: an optional deadline (System.nanoTime) and the thread's interrupt.
package unnamed;

import java.io.InterruptedIOException;

public class Deadline {
    private final boolean hasDeadline;
    private final long deadlineNanoTime;

    public Deadline() {
        this.hasDeadline = false;
        this.deadlineNanoTime = 0;
    }

    public Deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
