// Stand-in for the ads SDK's ad markup: base URL and HTML.
package unnamed;

public class HtmlContent {
    public final String baseUrl;
    public final String html;

    public HtmlContent(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
