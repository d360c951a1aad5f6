/*
 * Fetches user properties from a remote service and delivers them to a listener as a Bundle. Each
 * attribute goes under its own name as a string, long or double value. The finally block sends a
 * bundle on every exit path, including the early return, with an empty one when the service is
 * missing or a remote exception occurs.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final BundleReceiver listener;
    public final String origin;
    public final boolean includeInternal;
    public final ServiceClient service;
    public final ServiceRequest request;
    public final String packageName;

    public UserPropertiesTask(ServiceClient service, String packageName, String src, ServiceRequest request, boolean includeInternal, BundleReceiver listener) {
        this.service = service;
        this.packageName = packageName;
        this.origin = src;
        this.request = request;
        this.includeInternal = includeInternal;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            RemoteService remoteService = ServiceClient.getRemoteService(this.service);
            if (remoteService == null) {
                this.service.host.getLogger().error().log("Failed to get user properties; not connected to service", this.packageName, this.origin);
                // Returning here still runs the finally block, so the listener gets an empty
                // bundle.
                return;
            }
            Checks.checkNotNull(this.request);
            // The includeInternal flag is passed straight to the service. A null list leaves the
            // result bundle empty.
            List<UserAttribute> attributes = remoteService.getUserProperties(this.packageName, this.origin, this.includeInternal, this.request);
            Bundle bundle2 = new Bundle();
            if (attributes != null) {
                for (UserAttribute attribute : attributes) {
                    // A string value takes precedence over a long and a long over a double. An
                    // attribute with none of the three is skipped, and a repeated name overwrites
                    // the earlier entry.
                    String str = attribute.stringValue;
                    if (str != null) {
                        bundle2.putString(attribute.name, str);
                    } else {
                        Long l = attribute.longValue;
                        if (l != null) {
                            bundle2.putLong(attribute.name, l);
                        } else {
                            Double d = attribute.doubleValue;
                            if (d != null) {
                                bundle2.putDouble(attribute.name, d);
                            }
                        }
                    }
                }
            }
            // Filled properties are delivered even if the follow-up call fails
            bundle = bundle2;
            ServiceClient.afterRemoteCall(this.service);
        } catch (RemoteException e) {
            // The bundle stays empty if the exception came from the fetch itself.
            this.service.host.getLogger().error().log("Failed to get user properties; remote exception", this.packageName, e);
        } finally {
            this.service.host.getBundleSender().sendBundle(this.listener, bundle);
        }
    }
}
