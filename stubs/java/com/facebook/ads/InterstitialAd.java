// Stand-in for the Audience Network SDK (com.facebook.ads): an interstitial that loads at once and,
// when shown, reports displayed then dismissed on the main thread. Nothing is requested or sent.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placementId are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        main.post(() -> {
            // Every load succeeds, so onError never runs; the SDK reports failures such as no fill
            // there.
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Returns false when no ad is loaded; a loaded ad is used up by the show. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        if (listener != null) {
            main.post(() -> {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
            });
            main.post(() -> listener.onInterstitialDismissed(this));
        }
        return true;
    }

    public static final class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
