/*
 * Holds an immutable flag that tells StatusNotifier listeners whether calls can be handled.
 */
package unnamed;

/** The status StatusNotifier hands out: whether calls can be handled. */
public class LoadingHelper {

    private final boolean ready;

    public LoadingHelper(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
