/*
 * A plain Dialog with no behaviour of its own; callers set its content and show it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog; each screen sets its layout.
 */
public class CallDialog extends Dialog {

    public CallDialog(Context context) {
        super(context);
    }
}
