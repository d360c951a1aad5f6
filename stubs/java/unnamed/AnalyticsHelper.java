// Stand-in for the analytics SDK's start-up (init from the application, initialize from the splash);
// nothing is collected or sent.
package unnamed;

import android.content.Context;

public final class AnalyticsHelper {
    public static void init(Context context) {
    }

    public static void initialize(Context context) {
    }
}
