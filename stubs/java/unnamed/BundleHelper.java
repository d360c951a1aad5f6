// Stand-in for the ads SDK's bundle helper: the child bundle under a key, a new one when absent.
package unnamed;

import android.os.Bundle;

public final class BundleHelper {
    public static Bundle getChildBundle(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        return child != null ? child : new Bundle();
    }
}
