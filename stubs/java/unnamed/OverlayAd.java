// Stand-in for the ads SDK's loaded overlay ad: web view JavaScript setting, viewability registrations, overlay controller.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OverlayAd {
    private final boolean javaScriptEnabled;
    private final Object overlayController;
    private final ViewabilityManager viewabilityManager = new ViewabilityManager();

    public OverlayAd(boolean javaScriptEnabled, Object overlayController) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.overlayController = overlayController;
    }

    public boolean getWebViewConfig() {
        return javaScriptEnabled;
    }

    public ViewabilityManager getViewabilityManager() {
        return viewabilityManager;
    }

    public Object getOverlayController() {
        return overlayController;
    }

    public static class ViewabilityManager {
        public final List<AdWebView> views = new ArrayList<>();
        public final List<ViewabilityTracker> trackers = new ArrayList<>();

        public void register(AdWebView view, boolean active, ViewabilityTracker tracker) {
            if (active) {
                views.add(view);
                trackers.add(tracker);
            }
        }
    }
}
