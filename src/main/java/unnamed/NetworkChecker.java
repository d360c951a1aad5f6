package unnamed;

import android.content.Context;

/**
 * The connectivity check under the name the main and room screens use.
 */
public class NetworkChecker extends ConnectivityChecker {

    public NetworkChecker(Context context) {
        super(context);
    }
}
