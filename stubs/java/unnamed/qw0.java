// Stand-in for the Google Mobile Ads SDK under its obfuscated name: a loaded native ad (NativeAd).
// With no ad server there is no creative. Showing it records one impression (the loader's h).
package unnamed;

public class qw0 {
    private final ai0 adListener;
    private boolean impressionRecorded;

    qw0(ai0 adListener) {
        this.adListener = adListener;
    }

    void recordImpression() {
        if (impressionRecorded || adListener == null) return;
        impressionRecorded = true;
        adListener.h();
    }
}
