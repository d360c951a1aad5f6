// Stand-in for the lifecycle dispatcher's action interface: one event replayed to a callback.
package unnamed;

import android.app.Application;

public interface LifecycleCallbackAction {
    void run(Application.ActivityLifecycleCallbacks callbacks);
}
