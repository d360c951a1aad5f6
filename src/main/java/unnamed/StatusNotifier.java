/*
 * Holds the latest status and pushes it to listeners. Publishing stores the status and then
 * notifies every listener. Adding a listener replays the stored status to it at once, so a
 * listener added after a publish still learns the current state.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the latest published status to its listeners, and to each one as it is added. */
public class StatusNotifier {

    public interface StatusListener {
        void onNativeAdReady(LoadingHelper status);
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final StatusNotifier instance = new StatusNotifier();
    private final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Stays null until the first publish.
     */
    private LoadingHelper status;

    public static StatusNotifier getInstance() {
        return instance;
    }

    public void addListener(StatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The replay happens even for a listener already in the list, which then receives the
        // status a second time.
        if (status != null) {
            listener.onNativeAdReady(status);
        }
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    public void publish(LoadingHelper status) {
        // Stored before notifying, so a listener added during the loop is replayed the new value.
        this.status = status;
        for (StatusListener listener : listeners) {
            listener.onNativeAdReady(status);
        }
    }
}
