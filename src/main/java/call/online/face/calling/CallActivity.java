/*
 * Runs a simulated video call: a randomly picked remote video plays full screen while the front
 * camera preview is shown through Camera2. onCreate takes the video URL from
 * OnlineCallMainActivity's static data, picks the front camera and wires the buttons. onResume
 * starts the background thread and either opens the camera at once or waits for
 * surfaceTextureListener. Opening then runs through openCamera, cameraStateCallback.onOpened,
 * createCameraPreviewSession, onConfigured and startPreview, which share cameraDevice,
 * captureSession and previewRequestBuilder as fields. onPause closes the camera and stops the
 * thread, and endCall plays a sound, sets adShownPending and finishes.
 */
package call.online.face.calling;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import call.online.face.picker.OnlineCallMainActivity;

import interesting.sci.facts.R;

import java.util.Collections;
import java.util.Random;

import androidx.core.app.ActivityCompat;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.NativeBannerAdHelper;
import androidx.core.content.ContextCompat;

public class CallActivity extends BaseActivity {
    /**
     * Filled in the static block at the end, mapping each Surface rotation constant to degrees,
     * for example ROTATION_90 to 0 and ROTATION_180 to 270.
     */
    public static final SparseIntArray rotations = new SparseIntArray();

    public RelativeLayout mainCallLayout;
    public RelativeLayout searchingLayout;
    public ImageView rejectButton;
    public ImageView switchCameraButton;
    public ImageView micButton;
    public String videoUrl;
    public VideoView videoView;
    public TextureView previewView;
    /**
     * Playback position in milliseconds, stored by onPause and passed to seekTo in onResume so the
     * video carries on where it stopped.
     */
    public int savedPosition;
    public CameraDevice cameraDevice;
    public CameraManager cameraManager;
    public CameraCaptureSession captureSession;
    public String cameraId;
    public CaptureRequest.Builder previewRequestBuilder;
    public Size previewSize;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * Opens the camera once the preview surface exists. It is registered by onResume or
     * openCameraWhenReady when the TextureView is not yet available, and again by onVideoPrepared.
     */
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            CallActivity.onSurfaceReady(CallActivity.this);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };
    /**
     * Tracks which mic icon is showing and starts true; onMicClicked flips it together with the
     * image.
     */
    public boolean micEnabled = true;

    /**
     * The searching overlay hides only after both the video is prepared and the 2000 ms delay from
     * onCreate has passed. Whichever of the two comes second hides it, and this method covers the
     * case where the delay finished first.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(100.0f, 100.0f);
        this.previewView.setSurfaceTextureListener(this.surfaceTextureListener);
        this.videoPrepared = true;
        if (this.timeoutElapsed) {
            this.searchingLayout.setVisibility(View.GONE);
        }
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        endCall();
    }

    private void onRejectClicked(View view) {
        endCall();
    }

    /**
     * facing toggles between 0 and 1, while switchCamera picks the new camera by cameraId. The
     * only checked throw comes from getCameraIdList before anything changes, so on failure the
     * exception is printed and the current camera stays open.
     */
    private void onSwitchCameraClicked(View view) {
        this.facing = this.facing == 0 ? 1 : 0;
        try {
            switchCamera();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first click shows one icon and clears micEnabled, and the next click restores the other
     * icon and sets it again.
     */
    private void onMicClicked(View view) {
        String drawableInfo = "onCreate: " + this.micButton.getDrawable().toString();
        if (this.micEnabled) {
            this.micButton.setImageResource(R.drawable.taqp38hq9g3bg2r5tp4iiibgif03bq1h4ry);
            this.micEnabled = false;
        } else {
            this.micButton.setImageResource(R.drawable.g7zjp1_2bh4vutxgda3xyyemkf99yfak91k);
            this.micEnabled = true;
        }
    }

    /**
     * Static so that TimeoutActivity can reuse it. With no network only a toast appears; otherwise
     * each of the four report choices shows the same thank-you toast and dismisses, and cancel
     * just dismisses.
     */
    public static void showReportDialog(final Context context) {
        if (AppState.isNetworkAvailable(context)) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout._zsdh0f24sl44yvhhfb5neqzmv7yz8a8zsr);
            dialog.setCancelable(true);
            // ColorDrawable(0) is fully transparent, so only the dialog layout's own drawing
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.findViewById(R.id.rp_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Thank you for reporting.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.rp_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Thank you for reporting.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.rp_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Thank you for reporting.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.rp_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Thank you for reporting.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
                dialog.dismiss();
            });
            dialog.show();
        } else {
            Toast.makeText(context, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onOpened stores the device and builds the preview session. On disconnect or error the device
     * is stored first and then closed through closeCameraFrom, because closeCamera only closes a
     * non-null field; it ends up null.
     */
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            CallActivity.this.cameraDevice = cameraDevice;
            CallActivity.this.createCameraPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            CallActivity.this.cameraDevice = cameraDevice;
            CallActivity.closeCameraFrom(CallActivity.this);
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            CallActivity.this.cameraDevice = cameraDevice;
            CallActivity.closeCameraFrom(CallActivity.this);
        }
    };

    public int facing = 1;

    /**
     * Static forwarder used by surfaceTextureListener; closeCameraFrom below does the same for
     * cameraStateCallback.
     */
    public static void onSurfaceReady(CallActivity activity) {
        activity.openCamera();
    }

    public static void closeCameraFrom(CallActivity activity) {
        activity.closeCamera();
    }

    // Returns the first front-facing camera, else the first listed id.
    public String findFrontCameraId(CameraManager cameraManager) throws CameraAccessException {
        // An empty id list yields the string "0". For example, with ids "0" and "1" where "1"
        // faces front, "1" is returned; if neither faces front, "0" is returned.
        String idCount = "ID Length: " + cameraManager.getCameraIdList().length;
        if (cameraManager.getCameraIdList().length < 1) {
            return "0";
        }
        for (String id : cameraManager.getCameraIdList()) {
            if (cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        return cameraManager.getCameraIdList()[0];
    }

    public void startPreview() {
        // Requires captureSession and previewRequestBuilder to be set, which onConfigured does
        // just before.
        this.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        try {
            // Submitting it as a repeating request keeps frames flowing to the TextureView surface
            // until the session or device closes; no capture listener is attached.
            this.captureSession.setRepeatingRequest(this.previewRequestBuilder.build(), null, this.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * previewSize takes the first size offered for SurfaceTexture output, and if that lookup fails
     * it keeps its old value. Without CAMERA permission it asks for CAMERA and
     * WRITE_EXTERNAL_STORAGE with request code 200, which onRequestPermissionsResult checks, and
     * the camera is not opened in this call.
     */
    public final void openCamera() {
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                this.previewSize = cameraManager.getCameraCharacteristics(this.cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class)[0];
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
                } else {
                    // A null handler makes cameraStateCallback run on the calling thread's looper,
                    // here the main thread.
                    cameraManager.openCamera(this.cameraId, this.cameraStateCallback, null);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume; stopBackgroundThread in onPause reads backgroundThread and so relies
     * on this having run first.
     */
    public void startBackgroundThread() {
        this.backgroundThread = new HandlerThread("Camera Background");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
    }

    /**
     * Acts only with at least two cameras, and only toggles between ids "0" and "1"; any other id
     * returns with no change. For example, cameraId "1" becomes "0", the open device is closed,
     * and openCameraWhenReady reopens through the preview surface.
     */
    public void switchCamera() throws CameraAccessException {
        if (this.cameraManager.getCameraIdList().length >= 2) {
            if (this.cameraId.equals("1")) {
                this.cameraId = "0";
            } else if (this.cameraId.equals("0")) {
                this.cameraId = "1";
            } else {
                return;
            }
            closeCamera();
            openCameraWhenReady();
        }
    }

    @Override
    public void onBackPressed() {
        endCall();
    }

    /**
     * These two flags are joined so the overlay hides after both events. For example, video ready
     * at 800 ms means the delayed runnable hides it at 2000 ms, while ready at 3000 ms means
     * onVideoPrepared hides it.
     */
    public boolean videoPrepared = false;
    public boolean timeoutElapsed = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both must be set before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gvpzc59mg_t96znte812ux4il0h9sh88n7d);
        // nextInt(dataCount - 2) + 1 gives an index from 1 to dataCount - 2. For example,
        // dataCount 10 picks 1 through 8, so the first and last items are never chosen.
        // Random.nextInt throws unless dataCount is at least 3.
        int nextInt = new Random().nextInt((OnlineCallMainActivity.dataCount - 1) - 1) + 1;
        this.videoUrl = OnlineCallMainActivity.mediaConfig.getBaseUrl() + OnlineCallMainActivity.videoItems.get(nextInt).getVideoPath();
        NativeBannerAdHelper.showAd(this, findViewById(R.id.nativeContainerPratik));
        this.cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // If the lookup throws, cameraId stays null.
            this.cameraId = findFrontCameraId(this.cameraManager);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        this.mainCallLayout = findViewById(R.id.rl_main_call);
        this.searchingLayout = findViewById(R.id.rl_searching);
        this.rejectButton = findViewById(R.id.call_reject);
        this.switchCameraButton = findViewById(R.id.switch_camera);
        this.micButton = findViewById(R.id.mic);
        this.videoView = findViewById(R.id.videoView);
        this.videoView.setVideoURI(Uri.parse(this.videoUrl));
        this.previewView = findViewById(R.id.preview);
        // searchingLayout stays visible until both videoPrepared and timeoutElapsed have been set.
        this.searchingLayout.setVisibility(View.VISIBLE);
        this.mainCallLayout.setVisibility(View.VISIBLE);
        // Created on the main thread in onCreate, so this Handler posts back to the main looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CallActivity.this.videoPrepared) {
                    CallActivity.this.searchingLayout.setVisibility(View.GONE);
                }
                CallActivity.this.timeoutElapsed = true;
            }
        }, 2000);
        this.videoView.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaPlayer));
        this.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted(mediaPlayer));
        // VideoView starts playback once the URI has been prepared, which then fires
        // onVideoPrepared.
        this.videoView.start();
        this.rejectButton.setOnClickListener(view -> onRejectClicked(view));
        this.switchCameraButton.setOnClickListener(view -> onSwitchCameraClicked(view));
        this.micButton.setOnClickListener(view -> onMicClicked(view));
        findViewById(R.id.iv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.showReportDialog(CallActivity.this);
            }
        });
        AppState.applyButtonEffect(findViewById(R.id.iv_report));
        AppState.applyButtonEffect(micButton);
        AppState.applyButtonEffect(switchCameraButton);
        AppState.applyButtonEffect(rejectButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closed here because onResume opens the camera again.
        closeCamera();
        stopBackgroundThread();
        // Stored after closeCamera and stopBackgroundThread; onResume seeks back to this position.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, "Sorry!!!, you can't use this app without granting permission", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread starts before openCamera so that backgroundHandler exists when startPreview
        // submits its repeating request.
        startBackgroundThread();
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
        if (this.previewView.isAvailable()) {
            openCamera();
        } else {
            this.previewView.setSurfaceTextureListener(this.surfaceTextureListener);
        }
    }

    /**
     * Sizes the texture buffer to previewSize so camera frames match the chosen output size, then
     * builds a TEMPLATE_PREVIEW request aimed at a Surface over that texture. The session
     * callbacks run on the calling thread because the handler is null. A configure failure only
     * shows a toast.
     */
    public void createCameraPreviewSession() {
        try {
            SurfaceTexture surfaceTexture = this.previewView.getSurfaceTexture();
            surfaceTexture.setDefaultBufferSize(this.previewSize.getWidth(), this.previewSize.getHeight());
            Surface surface = new Surface(surfaceTexture);
            this.previewRequestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            this.previewRequestBuilder.addTarget(surface);
            this.cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    Toast.makeText(CallActivity.this, "Configuration change", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // The device may have been closed, for example by onPause, between creating
                    // the session and this callback, so the preview starts only while cameraDevice
                    // is still set.
                    if (CallActivity.this.cameraDevice != null) {
                        CallActivity.this.captureSession = cameraCaptureSession;
                        CallActivity.this.startPreview();
                    }
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used after switchCamera: opens the camera now if the surface exists, otherwise leaves it to
     * surfaceTextureListener.
     */
    public void openCameraWhenReady() {
        if (this.previewView.isAvailable()) {
            openCamera();
        } else {
            this.previewView.setSurfaceTextureListener(this.surfaceTextureListener);
        }
    }

    public void stopBackgroundThread() {
        // quitSafely lets already queued messages run, and join waits for the thread to end. The
        // fields are cleared only when join returns; if it is interrupted they stay set.
        this.backgroundThread.quitSafely();
        try {
            this.backgroundThread.join();
            this.backgroundThread = null;
            this.backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from reject, back and video completion. The sound is looked up by name through
     * getIdentifier and releases its player when it finishes; adShownPending is set on
     * OnlineCallMainActivity before the activity finishes.
     */
    public final void endCall() {
        MediaPlayer endSound = MediaPlayer.create(this, getResources().getIdentifier("nll65jd75jmzm8qbt86vpbxvbyz9lud2c19", "raw", getPackageName()));
        endSound.setOnCompletionListener(MediaPlayer::release);
        endSound.start();
        Toast.makeText(this, "Call Dropped!", Toast.LENGTH_LONG).show();
        OnlineCallMainActivity.adShownPending = true;
        finish();
    }

    public final void closeCamera() {
        // The null check makes repeat calls harmless, for example onError followed by onPause.
        if (this.cameraDevice != null) {
            this.cameraDevice.close();
            this.cameraDevice = null;
        }
    }

    static {
        rotations.append(Surface.ROTATION_0, 90);
        rotations.append(Surface.ROTATION_90, 0);
        rotations.append(Surface.ROTATION_180, 270);
        rotations.append(Surface.ROTATION_270, 180);
    }
}
