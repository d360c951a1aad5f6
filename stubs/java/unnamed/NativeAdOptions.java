// Stand-in for the Google Mobile Ads SDK (NativeAdOptions): options for native ads; none are set.
package unnamed;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
