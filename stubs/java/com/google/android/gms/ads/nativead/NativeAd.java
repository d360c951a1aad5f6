// Stand-in for the Google Mobile Ads SDK (nativead.NativeAd): a loaded native ad. With no ad server
// there is no creative. Showing it records one impression (the loader's onAdImpression).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final AdListener adListener;
    private boolean impressionRecorded;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public void recordImpression() {
        if (impressionRecorded || adListener == null) return;
        impressionRecorded = true;
        adListener.onAdImpression();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
