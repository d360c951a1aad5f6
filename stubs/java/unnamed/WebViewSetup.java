// Stand-in for the ads SDK's web view setup: applies the ad's JavaScript setting.
package unnamed;

public final class WebViewSetup {
    public static void apply(AdWebView webView, boolean javaScriptEnabled) {
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
    }
}
