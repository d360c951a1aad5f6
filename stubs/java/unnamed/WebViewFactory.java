// Stand-in for the ads SDK's web view factory.
package unnamed;

public interface WebViewFactory {
    AdWebView create(String adSize, Object options, Object listener) throws WebViewCreationException;
}
