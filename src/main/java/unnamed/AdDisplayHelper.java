package unnamed;

import android.app.Activity;

/** Shows the splash's fallback ad (AdFallback's) when the splash interstitial is not ready. */
public class AdDisplayHelper {
    public static void showFallback(Activity activity, AdCallback adCallback) {
        AdFallback.showFallback(activity, adCallback::onComplete);
    }
}
