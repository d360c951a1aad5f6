// Stand-in for the Facebook SDK's app-events logger (activateApp = activate the app for event
// logging); nothing is logged or sent.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
