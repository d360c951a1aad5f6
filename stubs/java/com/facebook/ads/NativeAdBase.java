// Stand-in for the Audience Network SDK (com.facebook.ads): the common part of native ads. A load
// reports media downloaded and loaded at once on the main thread; registering the ad's views logs
// one impression and turns taps on the clickable views into clicks. With no ad server there is no
// creative, so the texts are empty and there is no call to action.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;
    private boolean impressionLogged;

    protected NativeAdBase(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // Every load succeeds; onError is never called.
        main.post(() -> {
            if (listener == null) return;
            listener.onMediaDownloaded(this);
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdInvalidated() {
        // Always false; the SDK turns true once an ad expires or is destroyed.
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * Empty: click listeners set by register stay on the views, while the SDK stops tracking them.
     */
    public void unregisterView() {
    }

    protected void register(List<View> clickableViews) {
        for (View view : clickableViews) {
            if (view != null) view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (impressionLogged || listener == null) return;
        impressionLogged = true;
        main.post(() -> listener.onLoggingImpression(this));
    }

    public static final class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }

        /** The name the native banner callers use for build(). */
        public LoadConfig build_2() {
            return build();
        }
    }
}
