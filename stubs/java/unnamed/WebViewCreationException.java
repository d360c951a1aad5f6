// Stand-in for the ads SDK's web view creation failure.
package unnamed;

public class WebViewCreationException extends Exception {
    public WebViewCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
