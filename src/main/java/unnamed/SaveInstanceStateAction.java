/*
 * Captures an activity and its outgoing state bundle, then calls onActivitySaveInstanceState with
 * that same pair on each lifecycle callback it is run against, so one instance can be run against
 * several listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveInstanceStateAction implements LifecycleCallbackAction {

    public final Activity activity;
    public final Bundle bundle;

    public SaveInstanceStateAction(LifecycleCallbacksDispatcher dispatcher, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.bundle);
    }
}
