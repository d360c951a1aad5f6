package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Permission requests, handing on to androidx.core's ActivityCompat.
 */
public class PermissionHelper2 {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        request(activity, permissions, requestCode);
    }
}
