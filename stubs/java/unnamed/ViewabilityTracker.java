// Stand-in for the ads SDK's viewability tracker settings: pings (unknown falls back to the caller's value), URL retry, enabling interval.
package unnamed;

public class ViewabilityTracker {
    private final Boolean canReceivePings;
    private final boolean shouldRetryOpenUrl;
    private final float enablingInterval;

    public ViewabilityTracker(Boolean canReceivePings, boolean shouldRetryOpenUrl, float enablingInterval) {
        this.canReceivePings = canReceivePings;
        this.shouldRetryOpenUrl = shouldRetryOpenUrl;
        this.enablingInterval = enablingInterval;
    }

    public boolean canReceivePings(boolean fallback) {
        return canReceivePings != null ? canReceivePings : fallback;
    }

    public boolean shouldRetryOpenUrl() {
        return shouldRetryOpenUrl;
    }

    public float getEnablingInterval() {
        return enablingInterval;
    }
}
