/*
 * Delivers process lifecycle events to AdApplication without using reflection. Only ON_START, and
 * not the any-event pass, calls onMoveToForeground. When a MethodCallsLogger is passed in, the
 * call runs only if approveCall accepts it, which keeps the lifecycle library from calling the
 * same method twice for one event.
 */
package notice.post.report.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdApplication_LifecycleAdapter implements GeneratedAdapter {

    public final AdApplication app;

    public AdApplication_LifecycleAdapter(AdApplication receiver) {
        this.app = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
        }
    }
}
