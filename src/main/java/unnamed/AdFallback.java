/*
 * Keeps at most one loaded AdMob app-open ad in a static field and hands it out once. load fetches
 * it, and showFallback takes it from the field and shows it over the given activity. The dismiss
 * callback loads the next one before resuming the caller. The shared adState string in
 * InterstitialAdManager keeps full-screen ads apart: "StrOpen" while one is up, "StrClosed"
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import notice.post.report.ads.AdApplication;

/**
 * The full-screen AdMob ad (unit AdApplication.rewardUnitId) shown when neither interstitial slot
 * is ready. Loaded at the splash and again after each show; a call with nothing to show, or while
 * another full-screen ad is open, completes the listener at once.
 */
public class AdFallback {
    public static AppOpenAd fallbackAd;

    public static void load(Context context) {
        // The flag is compared case-insensitively, so "ON" also enables it; an ad already held is
        // never replaced.
        if (!AdApplication.reopenFlag.equalsIgnoreCase("on") || fallbackAd != null) {
            return;
        }
        AppOpenAd.load(context, AdApplication.rewardUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        fallbackAd = ad;
                        AdSequenceManager.nativeReady = true;
                    }
                });
    }

    public static void showFallback(final Context context, final VideoReadyListener listener) {
        if (fallbackAd == null || !InterstitialAdManager.adState.equals("StrClosed")) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        AppOpenAd ad = fallbackAd;
        // Clearing the field before show means a second call during the show finds nothing and
        // completes at once.
        fallbackAd = null;
        AdSequenceManager.nativeReady = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                InterstitialAdManager.adState = "StrOpen";
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdManager.adState = "StrClosed";
                // Only a dismissal starts the next load; a failed show completes without one.
                load(context);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                InterstitialAdManager.adState = "StrClosed";
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        // The context must be an Activity, or this cast throws ClassCastException.
        ad.show((Activity) context);
    }

    /** The fallback of the back-press path; the same ad. */
    public static void showAltFallback(Context context, VideoReadyListener listener) {
        showFallback(context, listener);
    }
}
