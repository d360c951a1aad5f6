/*
 * Shows one call screen at a time: a static reference to the current instance lets a new screen
 * finish the old one. The "to" extra picks between the waiting view and the connected view with
 * its running timer. Every exit goes through endCall.
 */
package call.online.face.facetoface.videocall;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import call.online.face.app.OnlineRoomActivity;

import unnamed.BaseActivity;
import unnamed.CallScreenBinding;
import unnamed.CallState;
import unnamed.SocketClient;

/**
 * The real-call screen between "from" and "to". An empty "to" is the wait for a partner; the
 * matched call that follows replaces it. Hanging up ends the call: the socket is closed, and the
 * room connects again and shows its call-cut ad on return. The media itself is not rebuilt.
 */
public class VideoCallActivity extends BaseActivity {

    private static VideoCallActivity shown;
    public CallScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (shown != null && shown != this) {
            shown.finish();
        }
        shown = this;

        String to = getIntent().getStringExtra("to");
        boolean waiting = to == null || to.isEmpty();
        binding.loadingIndicator.setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.textView.setText(waiting ? "Finding someone..." : to);
        if (!waiting) {
            // The base is set to now, so the timer reads from zero when the connected screen
            // opens.
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.start();
        }
        binding.appCompatImageView.setOnClickListener(v -> endCall());
    }

    public void endCall() {
        SocketClient.getInstance().disconnect();
        CallState.reconnectPending = 1;
        OnlineRoomActivity.realCallCutAdShown = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back runs endCall instead of the default handling, so leaving this way also disconnects
        // the socket and flags the room.
        endCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If A is replaced by B, A's later onDestroy finds shown == B and leaves it, so B stays
        // the screen to finish next time.
        if (shown == this) {
            shown = null;
        }
    }
}
