/*
 * Posts an action to the main looper. The action always receives null as its value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs an action on the main thread. */
public class MainThreadDispatcher {

    public interface Action {
        void run(Object value);
    }

    public static void post(Action action) {
        new Handler(Looper.getMainLooper()).post(() -> action.run(null));
    }
}
