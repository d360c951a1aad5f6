// Stand-in for the ads SDK's interstitial loader: loads at once (nothing is fetched) and reports the loaded ad; show reports shown, then dismissed.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class InterstitialLoader {
    private final String adUnitId;

    public InterstitialLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(Bundle requestData, InterstitialLoadCallback callback) {
        // Calls back before load returns and never fails, unlike the SDK's asynchronous network
        // load.
        callback.onAdLoaded(new LoadedAd(new AdWrapper(adUnitId, requestData)));
    }

    static final class LoadedAd extends InterstitialAd2 {
        private final AdWrapper wrapper;
        private ContentCallback callback;
        boolean immersiveMode;

        LoadedAd(AdWrapper wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public AdWrapper getAdWrapper() {
            return wrapper;
        }

        @Override
        public void setFullScreenContentCallback(ContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
            immersiveMode = immersiveModeEnabled;
        }

        @Override
        public void show(Activity activity) {
            if (callback != null) {
                // Dismissal follows at once, not when the user closes the ad.
                callback.onAdShowed();
                callback.onAdDismissed();
            }
        }
    }
}
