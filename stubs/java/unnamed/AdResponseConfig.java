// Stand-in for the ads SDK's ad response config: markup, buttons, orientation and response id.
package unnamed;

public class AdResponseConfig {
    public final HtmlContent content;
    public final boolean closeButtonEnabled;
    public final boolean backButtonEnabled;
    public final int orientation;
    public final String responseId;

    public AdResponseConfig(HtmlContent content, boolean closeButtonEnabled, boolean backButtonEnabled, int orientation, String responseId) {
        this.content = content;
        this.closeButtonEnabled = closeButtonEnabled;
        this.backButtonEnabled = backButtonEnabled;
        this.orientation = orientation;
        this.responseId = responseId;
    }
}
