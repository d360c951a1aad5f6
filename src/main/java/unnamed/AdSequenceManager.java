/*
 * prepare loads the splash interstitial, and showWithCallback then makes the splash wait on it.
 * Whatever ends the ad, a load error or a dismissal, runs complete, which hands control back to
 * the single stored callback. The ad also writes the shared InterstitialAdManager.adState, so
 * other full-screen ads hold off while it is up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import notice.post.report.ads.AdApplication;

/**
 * The splash ads: the splash interstitial (placement AdApplication.cctTargetUrl) sets
 * interstitialReady once loaded, and the fallback ad that AdFallback loads sets nativeReady.
 */
public class AdSequenceManager {
    public static boolean interstitialReady = false;
    public static boolean nativeReady = false;
    public static InterstitialAd splashAd;
    /** Set while the splash interstitial is shown; cleared when its callback runs. */
    public static AdCallback callback;

    public static void prepare(Context context) {
        // With the flag off, splashAd stays null and showWithCallback completes at once.
        if (!AdApplication.reopenFlag.equalsIgnoreCase("on")) {
            return;
        }
        // Each call builds a new ad and drops the reference to the previous one.
        splashAd = new InterstitialAd(context, AdApplication.cctTargetUrl);
        splashAd.loadAd(splashAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialReady = false;
                InterstitialAdManager.adState = "StrClosed";
                // An error before showWithCallback finds no callback, so complete does nothing
                // here and the later failed show completes instead.
                complete();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialReady = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                InterstitialAdManager.adState = "StrOpen";
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialReady = false;
                InterstitialAdManager.adState = "StrClosed";
                complete();
            }
        }).build());
    }

    /** A second call while the ad is up is ignored, so the splash goes on once. */
    public static void showWithCallback(Activity activity, AdCallback adCallback) {
        if (callback != null) {
            return;
        }
        callback = adCallback;
        // show() returns false when the ad is not loaded, so a missing or unready ad completes the
        // wait right away.
        if (splashAd == null || !splashAd.show()) {
            complete();
        }
    }

    private static void complete() {
        AdCallback done = callback;
        // Clearing before the call lets onComplete start another wait, and makes a second end
        // event a no-op.
        callback = null;
        if (done != null) {
            done.onComplete();
        }
    }
}
