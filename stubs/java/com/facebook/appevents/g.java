// Stand-in for the Facebook SDK's app-events logger under its obfuscated name (g.a = activate the
// app for event logging); nothing is logged or sent.
package com.facebook.appevents;

import android.content.Context;

public final class g {
    public static void a(Context context) {
    }
}
