// Stand-in for the ads SDK's error logger (android.util.Log).
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
