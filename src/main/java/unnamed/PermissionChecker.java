package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks, handing on to androidx.core's ContextCompat.
 */
public class PermissionChecker {

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
