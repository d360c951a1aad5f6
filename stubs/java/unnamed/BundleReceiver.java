// Stand-in for the analytics SDK's bundle result listener.
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void onBundle(Bundle bundle);
}
