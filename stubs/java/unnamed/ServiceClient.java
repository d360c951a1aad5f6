// Stand-in for the analytics SDK's service client: its connected remote service (or none), its host's logger and bundle sender; nothing is sent anywhere.
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

public class ServiceClient {
    public final Host host;
    private final RemoteService remoteService;
    public long lastCallElapsedMillis;

    public ServiceClient(Host host, RemoteService remoteService) {
        this.host = host;
        this.remoteService = remoteService;
    }

    public static RemoteService getRemoteService(ServiceClient client) {
        return client.remoteService;
    }

    // Marks the service as just used (it stays connected while in use).
    public static void afterRemoteCall(ServiceClient client) {
        client.lastCallElapsedMillis = SystemClock.elapsedRealtime();
    }

    public static class Host {
        private final Logger logger = new Logger(Log.INFO);
        private final BundleSender bundleSender = new BundleSender();

        public Logger getLogger() {
            return logger;
        }

        public BundleSender getBundleSender() {
            return bundleSender;
        }
    }

    public static class Logger {
        private final int priority;

        public Logger(int priority) {
            this.priority = priority;
        }

        public Logger error() {
            return new Logger(Log.ERROR);
        }

        public void log(String message, Object first, Object second) {
            Log.println(priority, "Measurement", message + ": " + first + ", " + second);
        }
    }

    public static class BundleSender {
        public void sendBundle(BundleReceiver receiver, Bundle bundle) {
            receiver.onBundle(bundle);
        }
    }
}
