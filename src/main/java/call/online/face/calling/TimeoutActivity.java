/*
 * Shows a waiting screen that, after a random 4 to 10 second delay, opens a non-cancelable
 * CallDialog; tapping the dialog's layout closes it and finishes the activity. onCreate posts
 * timeoutRunnable on timeoutHandler, and onBackPressed and onDestroy remove it so the dialog does
 * not appear after leaving. The report icon reuses CallActivity.showReportDialog.
 */
package call.online.face.calling;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import interesting.sci.facts.R;

import java.util.Random;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.CallDialog;

public class TimeoutActivity extends BaseActivity {
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;

    @Override
    public void onBackPressed() {
        // Removing the callback before the back handling runs stops the dialog from being shown
        // while the activity finishes.
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // However the screen ends, the pending dialog must not appear on it afterwards.
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.u3_0td0od5_4eam58tr889dn2clv9zol5mb);
        // nextInt(7) gives 0 to 6, so the delay is 4 to 10 seconds; for example, a draw of 3 posts
        // the runnable after 7000 ms.
        int nextInt = new Random().nextInt(7) + 4;
        this.timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                TimeoutActivity.this.showTimeoutDialog();
            }
        };
        this.timeoutHandler = new Handler();
        this.timeoutHandler.postDelayed(this.timeoutRunnable, nextInt * 1000);
        findViewById(R.id.iv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.showReportDialog(TimeoutActivity.this);
            }
        });
        AppState.applyButtonEffect(findViewById(R.id.iv_report));
    }

    /**
     * Back and outside touches are both disabled, so tapping the rell layout is the dialog's way
     * out. The lookup runs before show and the click listener is set only if rell was found.
     */
    public void showTimeoutDialog() {
        final CallDialog callDialog = new CallDialog(this);
        callDialog.setContentView(R.layout.kwb9gbu2x33355bq5q_jos2bychkwfdwccf);
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.setCancelable(false);
        RelativeLayout relativeLayout = callDialog.findViewById(R.id.rell);
        callDialog.show();
        AppState.applyLayoutEffect(relativeLayout);

        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(view -> {
                closeDialogAndFinish(callDialog, view);
            });
        }
    }

    /**
     * The dialog is dismissed before finish so its window goes away along with the activity.
     */
    private void closeDialogAndFinish(CallDialog callDialog, View view) {
        callDialog.dismiss();
        finish();
    }
}
