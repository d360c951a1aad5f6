/*
 * build makes a new AlertDialog each time and does not show it; the OK button has no listener, so
 * tapping it only dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The no-connection dialog.
 */
public class DialogHelper {

    public static class DialogBuilder {
        private final Context context;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialog build() {
            return new AlertDialog.Builder(context)
                    .setTitle("No internet connection")
                    .setMessage("Check your internet connection and try again.")
                    .setPositiveButton("OK", null)
                    .create();
        }
    }
}
