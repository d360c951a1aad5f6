// Stand-in for the ads SDK's client flag definitions (multi-window check, background loading) and their init.
package unnamed;

import android.content.Context;

public final class ConfigFlags {
    public static final ConfigFlag MULTI_WINDOW_CHECK = new ConfigFlag("multi_window_check", true);
    public static final ConfigFlag USE_SYSTEM_MULTI_WINDOW = new ConfigFlag("use_system_multi_window", false);
    public static final ConfigFlag MULTI_WINDOW_TOLERANCE = new ConfigFlag("multi_window_tolerance", 8);
    public static final ConfigFlag LOAD_IN_BACKGROUND = new ConfigFlag("load_in_background", false);
    public static volatile Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
