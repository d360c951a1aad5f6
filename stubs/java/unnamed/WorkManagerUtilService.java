// Stand-in for the ads SDK's work-manager util binder interface.
package unnamed;

import android.os.IInterface;

public interface WorkManagerUtilService extends IInterface {
    boolean scheduleWork(RemoteObjectWrapper context, String uri, String gwsQueryId);

    void performWork(RemoteObjectWrapper context);
}
