/*
 * Decides whether an activity is in multi-window mode. One flag turns the check off and returns
 * false, and a second flag defers to the platform's own answer. Otherwise the configured window
 * size is compared with the display metrics, with a flag-set tolerance scaled by screen density.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

@TargetApi(24)
public class MultiWindowDetector extends ActivityModeChecker {
    public static final boolean isWithinTolerance(int i, int j, int tolerance) {
        return Math.abs(i - j) <= tolerance;
    }

    @Override
    public final boolean isInMultiWindowMode(Activity activity, Configuration configuration) {
        ConfigFlag flag = ConfigFlags.MULTI_WINDOW_CHECK;
        if (!((Boolean) FlagStore.getInstance().getValue(flag)).booleanValue()) {
            return false;
        }
        flag = ConfigFlags.USE_SYSTEM_MULTI_WINDOW;
        if (((Boolean) FlagStore.getInstance().getValue(flag)).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        ClientComponents.displayUtils();
        // Configuration sizes are in dp, so they are converted to pixels before being compared
        // with the display metrics.
        int height = DisplayUtils.dpToPixels(activity, configuration.screenHeightDp);
        int width = DisplayUtils.dpToPixels(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        RuntimeComponents.deviceUtils();
        DisplayMetrics metrics = DeviceUtils.getDisplayMetrics(windowManager);
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is added to the configured height before comparing; if the
        // resource is not found it counts as zero.
        int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // Density scale for the tolerance: density 2.0 gives round(2.5) = 3, so a flag value of 10
        // allows a 30 pixel difference.
        long round = Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
        flag = ConfigFlags.MULTI_WINDOW_TOLERANCE;
        int intValue = (int) round * ((Integer) FlagStore.getInstance().getValue(flag)).intValue();
        // Either dimension differing by more than the tolerance counts as multi-window; only when
        // both match is the result false.
        if (isWithinTolerance(metrics.heightPixels, height + statusBarHeight, intValue)) {
            if (!isWithinTolerance(metrics.widthPixels, width, intValue)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
