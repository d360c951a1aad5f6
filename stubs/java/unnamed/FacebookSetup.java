// Stand-in for the Facebook SDK's start-up (application id, then initialize); nothing is sent.
package unnamed;

import android.content.Context;

public final class FacebookSetup {
    private static String applicationId;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void initialize(Context context) {
    }
}
