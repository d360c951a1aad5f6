// Stand-in for the ads SDK's work-manager util binder interface.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WorkManagerUtilService extends IInterface {
    boolean scheduleWork(IObjectWrapper context, String uri, String gwsQueryId);

    void performWork(IObjectWrapper context);
}
