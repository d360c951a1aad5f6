// Stand-in for the ads SDK's overlay load listener: the view tracker and web view it belongs to.
package unnamed;

public class OverlayLoadListener {
    public final ViewTracker viewTracker;
    public final AdWebView webView;

    public OverlayLoadListener(ViewTracker viewTracker, AdWebView webView) {
        this.viewTracker = viewTracker;
        this.webView = webView;
    }
}
