// Stand-in for the ads SDK's overlay settings: the values the overlay is opened with.
package unnamed;

public class OverlaySettings {
    public final boolean canReceivePings;
    public final boolean isPowerSaveMode;
    public final boolean shouldRetryOpenUrl;
    public final float viewabilityTrackingInterval;
    public final int requestedOrientation;
    public final boolean shouldRetry;
    public final boolean closeButtonEnabled;
    public final boolean backButtonEnabled;

    public OverlaySettings(boolean canReceivePings, boolean isPowerSaveMode, boolean shouldRetryOpenUrl, float viewabilityTrackingInterval, int requestedOrientation, boolean shouldRetry, boolean closeButtonEnabled, boolean backButtonEnabled) {
        this.canReceivePings = canReceivePings;
        this.isPowerSaveMode = isPowerSaveMode;
        this.shouldRetryOpenUrl = shouldRetryOpenUrl;
        this.viewabilityTrackingInterval = viewabilityTrackingInterval;
        this.requestedOrientation = requestedOrientation;
        this.shouldRetry = shouldRetry;
        this.closeButtonEnabled = closeButtonEnabled;
        this.backButtonEnabled = backButtonEnabled;
    }
}
