/*
 * Decodes incoming binder transactions for the work-manager utility interface and forwards them to
 * subclass methods. Code 1 reads a wrapper and two strings, calls scheduleWork and writes its
 * boolean into the reply after the no-exception marker. Code 2 reads a wrapper, calls performWork
 * and replies with only that marker. Any other code returns false, so the transaction is reported
 * as not handled here.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class WorkManagerUtilStub extends BaseBinderStub implements WorkManagerUtilService {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean scheduled;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            performWork(wrapper);
            reply.writeNoException();
        } else {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String uri = data.readString();
            String gwsQueryId = data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            scheduled = scheduleWork(wrapper, uri, gwsQueryId);
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, scheduled);
        }
        return true;
    }
}
