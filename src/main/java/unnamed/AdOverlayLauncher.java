/*
 * Opens a full-screen overlay for an ad taken from a completed result future. open() gets the ad,
 * picks the web view to show, builds overlay settings from the viewability tracker and device
 * state, and passes the view, settings and response config to the overlay activity starter in an
 * AdOverlayInfoParcel. The web view is either the stored one or, when the stored one reports it
 * needs replacing and a flag allows it, a newly built one that loads the response HTML. All fields
 * are set once in the constructor and shared by every call to open.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements OverlayOpener {
    public final Context context;
    public final WebViewFactory creator;
    public final AdRequestInfo adRequest;
    public final OverlayListener overlayListener;
    public final AdResponseConfig adConfig;
    public final PendingResult resultFuture;
    public final AdWebView webView;
    public final ViewabilityTracker viewabilityTracker;
    /**
     * When false, viewabilityTracker is neither given to the viewability manager nor queried, and
     * the settings use false, false and 0.0f in its place.
     */
    public final boolean useViewabilityTracker;

    public AdOverlayLauncher(Context context, WebViewFactory creator, AdRequestInfo adRequest, OverlayListener overlayListener, AdResponseConfig adConfig, PendingResult resultFuture, AdWebView webView, ViewabilityTracker viewabilityTracker, boolean useViewabilityTracker) {
        this.context = context;
        this.creator = creator;
        this.adRequest = adRequest;
        this.overlayListener = overlayListener;
        this.adConfig = adConfig;
        this.resultFuture = resultFuture;
        this.webView = webView;
        this.viewabilityTracker = viewabilityTracker;
        this.useViewabilityTracker = useViewabilityTracker;
    }

    @Override
    public final void open(boolean shouldRetry, Context context, OverlayEventListener inAppPurchaseResult) {
        // The ad read here supplies the web view config, the viewability manager and the overlay
        // controller used further down.
        OverlayAd adObject = (OverlayAd) FutureUtils.getDone(this.resultFuture);
        AdWebView adWebView;
        try {
            AdResponseConfig responseConfig = this.adConfig;
            // A new web view is built only when needsReplacement is true and the
            // recreateOverlayWebView flag is on; in every other case the stored web view is shown.
            if (this.webView.needsReplacement()) {
                Flag flag = AdFlags.recreateOverlayWebView;
                if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
                    // Replace the current web view with a freshly created one.
                    AdWebView newWebView = this.creator.create(this.adRequest.adSize, null, null);
                    WebViewSetup.apply(newWebView, adObject.getWebViewConfig());
                    ViewTracker viewTracker = new ViewTracker();
                    // This ViewTracker is also handed to the OverlayLoadListener on the new view's
                    // client two lines below.
                    viewTracker.track(this.context, (View) newWebView);
                    adObject.getViewabilityManager().register(newWebView, true, this.useViewabilityTracker ? this.viewabilityTracker : null);
                    newWebView.getClient().setLoadListener(new OverlayLoadListener(viewTracker, newWebView));
                    newWebView.getClient().setFailureCallback(() -> newWebView.onClientFailure());
                    HtmlContent content = responseConfig.content;
                    // The new view loads the same base URL and HTML that are later put into the
                    // parcel.
                    newWebView.loadHtml(content.baseUrl, content.html, null);
                    adWebView = newWebView;
                } else {
                    adWebView = this.webView;
                }
            } else {
                adWebView = this.webView;
            }
        } catch (WebViewCreationException e) {
            ErrorLogger.logError("", e);
            return;
        }
        adWebView.setInOverlay(true);
        // Each tracker-based setting falls back to a fixed default when useViewabilityTracker is
        // false, so viewabilityTracker is read only when that flag is set.
        boolean canReceivePings = this.useViewabilityTracker ? this.viewabilityTracker.canReceivePings(false) : false;
        AdServices.getDeviceUtils();
        boolean isPowerSaveMode = DeviceUtils.isPowerSaveMode(this.context);
        boolean shouldRetryOpenUrl = this.useViewabilityTracker ? this.viewabilityTracker.shouldRetryOpenUrl() : false;
        float viewabilityTrackingEnablingInterval = this.useViewabilityTracker ? this.viewabilityTracker.getEnablingInterval() : 0.0f;
        AdResponseConfig overlayConfig = this.adConfig;
        // The caller's shouldRetry goes into the settings unchanged; the close and back button
        // switches come from the response config.
        OverlaySettings settings = new OverlaySettings(canReceivePings, isPowerSaveMode, shouldRetryOpenUrl, viewabilityTrackingEnablingInterval, -1, shouldRetry, overlayConfig.closeButtonEnabled, overlayConfig.backButtonEnabled);
        // onShown runs before the overlay activity is started, and only when a listener was
        // passed.
        if (inAppPurchaseResult != null) {
            inAppPurchaseResult.onShown();
        }
        AdServices.getOverlayActivityStarter();
        AdResponseConfig parcelConfig = this.adConfig;
        int orientation = parcelConfig.orientation;
        OverlayListener listener = this.overlayListener;
        String str = parcelConfig.responseId;
        HtmlContent parcelContent = parcelConfig.content;
        // The activity starts from the context passed to open; the stored context is used only for
        // view tracking and the power-save check.
        OverlayActivityStarter.start(context, new AdOverlayInfoParcel(null, adObject.getOverlayController(), null, adWebView, orientation, listener, str, settings, parcelContent.baseUrl, parcelContent.html, this.adRequest.adUnitId, inAppPurchaseResult), true);
    }
}
