// Stand-in for the push-notification SDK (log levels, init, app id); nothing is sent.
package unnamed;

import android.content.Context;

public final class PushSdk {
    private static String appId;

    public enum LogLevel { NONE, VERBOSE }

    public static void setLogLevel(LogLevel logLevel, LogLevel visualLevel) {
    }

    public static void init(Context context) {
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
