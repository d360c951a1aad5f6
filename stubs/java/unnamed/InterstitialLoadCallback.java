// Stand-in for the ads SDK's interstitial load callback.
package unnamed;

public interface InterstitialLoadCallback {
    void onAdLoaded(InterstitialAd2 ad);
}
