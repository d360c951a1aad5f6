// Stand-in for the streaming library's stream manager: a FIFO queue of frame events.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public class StreamManager {
    private final Queue<FrameEvent> events = new ArrayDeque<>();

    public synchronized void enqueue(FrameEvent event) {
        events.add(event);
    }

    public synchronized FrameEvent poll() {
        return events.poll();
    }
}
