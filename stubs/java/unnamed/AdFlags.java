// Stand-in for the ads SDK's overlay flag definitions.
package unnamed;

public final class AdFlags {
    public static final Flag recreateOverlayWebView = new Flag("recreate_overlay_web_view", true);
}
