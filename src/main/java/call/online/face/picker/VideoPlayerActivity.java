/*
 * Full-screen screen that plays the video whose path arrives in the "video" extra, with both the
 * start of playback and leaving the screen routed through InterstitialAdManager. Back presses, the
 * back icon and the end of playback all lead into onBackPressed. That method runs the ad call and
 * performs the default back handling only from the callback it passes. The call button opens
 * CallActivity and finishes this screen, and the report button hands off to AppState.openReport.
 */
package call.online.face.picker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import call.online.face.calling.CallActivity;

import interesting.sci.facts.R;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;

public class VideoPlayerActivity extends BaseActivity {

    // --- Declarations ---
    public VideoView videoView;
    /**
     * backIcon and callButton are assigned from the layout in onCreate and are null before then.
     */
    public ImageView backIcon;
    public TextView callButton;

    // --- Lifecycle ---
    @Override
    public
    void
    onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(
                savedInstanceState
        );

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(
                R.layout.aeg3zm9xbham14km_8mypxwae0ajivygpea
        );

        videoView = findViewById(
                R.id.videoView
        );

        ImageView backBtn = findViewById(
                R.id.ic_back
        );

        backIcon = backBtn;

        TextView callBtn = findViewById(
                R.id.btnCall
        );

        callButton = callBtn;

        AppState.prepareButton(
                backBtn
        );

        backBtn.setOnClickListener(
                v -> {
                    onBackIconClicked(
                            v
                    );
                }
        );

        // The player is configured and started only inside this callback, so nothing plays until
        // InterstitialAdManager invokes it. The video path is read from the intent at that moment.
        InterstitialAdManager.showWithCallback(
                this,
                () -> {
                    videoView.setVideoPath(
                            getIntent()
                                    .getStringExtra(
                                            "video"
                                    )
                    );
                    MediaController mediaController =
                            new MediaController(
                                    VideoPlayerActivity.this
                            );
                    mediaController.setAnchorView(
                            videoView
                    );
                    videoView.setMediaController(
                            mediaController
                    );
                    // Reaching the end of the video behaves like pressing back, so it also goes
                    // through the ad call in onBackPressed.
                    videoView.setOnCompletionListener(
                            mediaPlayer -> {
                                onVideoCompleted(
                                        mediaPlayer
                                );
                            }
                    );
                    videoView.start(); // to start video
                }
        );

        AppState.prepareButton(
                callButton
        );

        callButton.setOnClickListener(
                new View.OnClickListener() {
                    // --- Handlers ---
                    @Override
                    public
                    void
                    onClick(
                            View view
                    ) {
                        startActivity(
                                new Intent(
                                        VideoPlayerActivity.this,
                                        CallActivity.class
                                )
                        );
                        // finish removes this screen from the back stack, so leaving CallActivity
                        // does not return to the video.
                        finish();
                    }
                }
        );

        View reportButton = findViewById(
                R.id.iv_report
        );


        reportButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public
                    void
                    onClick(
                            View view
                    ) {
                        AppState.openReport(
                                VideoPlayerActivity.this
                        );
                    }
                }
        );

        View reportIcon = reportButton;

        AppState.prepareButton(
                reportIcon
        );


    }

    // --- Methods ---
    @Override
    public
    void
    onBackPressed(
    ) {
        // Default back handling is deferred to the callback, so the screen stays open until the ad
        // manager calls it.
        InterstitialAdManager.showWithAltInterval(
                this,
                () -> {
                    exitToSuperBack();
                }
        );
    }

    /**
     * Calls the superclass directly. Calling onBackPressed from here would enter the ad call again
     * and never leave the screen.
     */
    private
    void
    exitToSuperBack(
    ) {
        super.onBackPressed();
    }

    private
    void
    onVideoCompleted(
            MediaPlayer mediaPlayer
    ) {
        onBackPressed();
    }

    private
    void
    onBackIconClicked(
            View view
    ) {
        // The back icon shares the same ad-gated exit as the system back button.
        onBackPressed();
    }
}
