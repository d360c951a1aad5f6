/*
 * Wraps AppState.isOnline for a stored context; each call checks afresh and nothing is cached.
 */
package unnamed;

import android.content.Context;

/**
 * Asks whether the device has a connected network.
 */
public class ConnectivityChecker {
    private final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return AppState.isOnline(context);
    }
}
