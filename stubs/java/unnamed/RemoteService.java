// Stand-in for the analytics service's binder interface (user properties call).
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface RemoteService {
    List<UserAttribute> getUserProperties(String packageName, String origin, boolean includeInternal, ServiceRequest request) throws RemoteException;
}
