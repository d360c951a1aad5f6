/*
 * Collects the call permissions the activity lacks, publishes readiness through StatusNotifier,
 * and then requests any missing ones. setup is simply an entry point that runs the same check.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the camera and microphone that a call needs, where not yet granted, and publishes
 * whether calls can be handled (both granted).
 */
public class PermissionHelper {
    /**
     * Both permissions must be granted before the published status is ready.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static void checkPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : CALL_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Publishes before the request. Listeners see false while the dialog is up and get no new
        // status unless checkPermissions runs again.
        StatusNotifier.getInstance().publish(new LoadingHelper(missing.isEmpty()));
        if (!missing.isEmpty()) {
            // The activity's permission-result callback receives request code 100.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
        }
    }

    public static void setup(Activity activity) {
        checkPermissions(activity);
    }
}
