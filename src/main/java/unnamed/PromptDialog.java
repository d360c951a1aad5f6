/*
 * A full-screen dialog that cannot be cancelled and offers the promo tab. Both buttons go through
 * close. Close dismisses the dialog, opens the custom tab only for the open button, and then
 * completes the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import interesting.sci.facts.R;
import notice.post.report.ads.AdApplication;

/**
 * The alternate to an interstitial: a full-screen prompt offering the promo tab. Either button
 * closes it and completes the listener; "open" opens the tab first.
 */
public class PromptDialog extends Dialog {
    private final Activity activity;
    private final VideoReadyListener listener;

    public PromptDialog(Activity activity, VideoReadyListener listener) {
        super(activity, DialogTheme.fullScreen);
        this.activity = activity;
        this.listener = listener;
        setContentView(R.layout.ad1_prompt_dialog);
        // Back and outside taps can't close it, so the listener completes only through the two
        // buttons.
        setCancelable(false);
        findViewById(R.id.ad1_prompt_open).setOnClickListener(v -> close(true));
        findViewById(R.id.ad1_prompt_close).setOnClickListener(v -> close(false));
    }

    private void close(boolean openTab) {
        // Dismissing first means the tab opens and the listener runs only after the dialog has
        // closed.
        dismiss();
        if (openTab) {
            AdApplication.openCustomTab(activity);
        }
        // A null listener is allowed, and then closing just dismisses the dialog.
        if (listener != null) {
            listener.onComplete();
        }
    }
}
