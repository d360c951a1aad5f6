// Stand-in for the Google Mobile Ads SDK under its obfuscated name: the native ad loader (AdLoader),
// built by ci0.a (its Builder: c = forNativeAd, e = withAdListener, a = build); a(request) = loadAd.
// A load hands a new native ad (qw0) to the native listener at once on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ci0 {
    private final NativeAdLoadedListener nativeListener;
    private final ai0 adListener;

    private ci0(NativeAdLoadedListener nativeListener, ai0 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void a(di0 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new qw0(adListener));
        });
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(qw0 nativeAd);
    }

    public static class a {
        private NativeAdLoadedListener nativeListener;
        private ai0 adListener;

        public a(Context context, String adUnitId) {
        }

        public a c(NativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public a e(ai0 listener) {
            adListener = listener;
            return this;
        }

        public ci0 a() {
            return new ci0(nativeListener, adListener);
        }
    }
}
