// Stand-in for the Audience Network SDK (com.facebook.ads): SDK start-up; nothing to set up offline.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
