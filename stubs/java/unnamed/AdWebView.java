// Stand-in for the ads SDK's ad web view: a WebView whose client reports load errors; a failed one needs replacement.
package unnamed;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {
    private final Client client = new Client();
    private boolean failed;
    public boolean inOverlay;

    public AdWebView(Context context) {
        super(context);
        setWebViewClient(client);
    }

    public boolean needsReplacement() {
        return failed;
    }

    public Client getClient() {
        return client;
    }

    public void onClientFailure() {
        failed = true;
    }

    public void loadHtml(String baseUrl, String html, String historyUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
    }

    public void setInOverlay(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }

    public static class Client extends WebViewClient {
        public OverlayLoadListener loadListener;
        public Runnable failureCallback;

        public void setLoadListener(OverlayLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        public void setFailureCallback(Runnable failureCallback) {
            this.failureCallback = failureCallback;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && failureCallback != null) {
                failureCallback.run();
            }
        }
    }
}
