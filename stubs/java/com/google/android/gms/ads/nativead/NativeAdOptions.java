// Stand-in for the Google Mobile Ads SDK (nativead.NativeAdOptions): options for native ads; none
// are set.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    /**
     * This builder has no option setters.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
