// Stand-in for the ads SDK's object-wrapper binder interface: Stub.asInterface gives the local wrapper or a proxy.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface RemoteObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BaseBinderStub implements RemoteObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static RemoteObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteObjectWrapper ? (RemoteObjectWrapper) local : new Proxy(binder);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }
    }

    final class Proxy extends BaseBinderProxy implements RemoteObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
