// Stand-in for the ads SDK's overlay opener interface.
package unnamed;

import android.content.Context;

public interface OverlayOpener {
    void open(boolean shouldRetry, Context context, OverlayEventListener eventListener);
}
