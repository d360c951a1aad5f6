/*
 * Static fields hold the values screens pass to each other and live as long as the process.
 * isOnline asks ConnectivityManager for the active network. applyClickEffect installs a touch
 * listener that scales the view, and eleven other names all lead to it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import call.online.face.calling.CallActivity;

/**
 * State shared between the screens, the network check, and the press effect of buttons and rows.
 */
public class AppState {
    public static String avatarId;
    public static String avatarType;
    public static Bitmap profileBitmap;
    public static boolean rightSide;
    public static String sessionToken;
    public static boolean videoEnabled;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give false, so the check does not throw for
        // lack of a network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static void openReport(Context context) {
        CallActivity.showReportDialog(context);
    }

    /**
     * Shrinks the view a little while it is pressed; the click itself still goes to its listener.
     * A null view (a layout without it) is left alone.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyClickEffect(View view) {
        if (view == null) {
            return;
        }
        // This replaces any touch listener already on the view, since a View keeps only one.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }

    // The screens call the same press effect under these names.
    public static void apply(View view) {
        applyClickEffect(view);
    }

    public static void applyButtonEffect(View view) {
        applyClickEffect(view);
    }

    public static void applyLayoutEffect(View view) {
        applyClickEffect(view);
    }

    public static void applyTypeface(View view) {
        // Despite its name this also only installs the press effect; no typeface is set.
        applyClickEffect(view);
    }

    public static void bind(View view) {
        applyClickEffect(view);
    }

    public static void bindView(View view) {
        applyClickEffect(view);
    }

    public static void prepareButton(View view) {
        applyClickEffect(view);
    }

    public static void prepareView(View view) {
        applyClickEffect(view);
    }

    public static void setupButton(View view) {
        applyClickEffect(view);
    }

    public static void styleLayout(View view) {
        applyClickEffect(view);
    }

    public static void styleView(View view) {
        applyClickEffect(view);
    }
}
