// Stand-in for the Google Mobile Ads SDK (internal.overlay.AdOverlayInfoParcel): what an ad overlay
// activity is started with, held as given.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public final Object adClickListener;
    public final Object overlayController;
    public final Object overlayBackground;
    public final Object webView;
    public final int orientation;
    public final Object overlayListener;
    public final String responseId;
    public final Object settings;
    public final String baseUrl;
    public final String html;
    public final String adUnitId;
    public final Object eventListener;

    public AdOverlayInfoParcel(Object adClickListener, Object overlayController, Object overlayBackground, Object webView, int orientation, Object overlayListener, String responseId, Object settings, String baseUrl, String html, String adUnitId, Object eventListener) {
        this.adClickListener = adClickListener;
        this.overlayController = overlayController;
        this.overlayBackground = overlayBackground;
        this.webView = webView;
        this.orientation = orientation;
        this.overlayListener = overlayListener;
        this.responseId = responseId;
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.html = html;
        this.adUnitId = adUnitId;
        this.eventListener = eventListener;
    }
}
