/*
 * Runs the call screen under Robolectric with shadow cameras and a shadow VideoView. It checks the
 * choice of listed video, the searching layout hiding once the video is prepared, and the mic,
 * camera switch, report and reject controls. It also checks that the camera is requested when
 * needed and released on pause. TimeoutActivity's delayed dialog must appear only on a live screen
 * and end it when tapped.
 */
package call.online.face.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.view.View;

import call.online.face.picker.OnlineCallMainActivity;
import call.online.face.picker.OnlineCallMainActivityTest;

import interesting.sci.facts.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    /**
     * Registers a camera id with the given lens facing on the shadow CameraManager, so the
     * screen's camera lookup finds it.
     */
    private static void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    @Test
    public void callPlaysAListedVideoWithMicCameraReportAndEnd() {
        OnlineCallMainActivityTest.listVideos(4);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        // Cleared first so the true value after hang-up shows that the reject path set it.
        OnlineCallMainActivity.adShownPending = false;
        CallActivity call = Robolectric.buildActivity(CallActivity.class).setup().get();

        // Never the first or last listed video.
        String base = OnlineCallMainActivityTest.BASE;
        // With four listed videos, only v1.mp4 and v2.mp4 remain candidates.
        assertTrue(call.videoUrl.equals(base + "v1.mp4") || call.videoUrl.equals(base + "v2.mp4"));
        assertEquals(call.videoUrl, shadowOf(call.videoView).getVideoURIString());
        // With both lenses registered, the front camera, id "1", is picked at start.
        assertEquals("1", call.cameraId);

        // Searching stays up for 2 s and until the video is ready; then the camera preview waits for its surface.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, call.searchingLayout.getVisibility());
        // onPrepared is fired by hand here, and only then does the searching layout go.
        shadowOf(call.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, call.searchingLayout.getVisibility());
        assertSame(call.surfaceTextureListener, call.previewView.getSurfaceTextureListener());

        call.micButton.performClick();
        assertFalse(call.micEnabled);
        // The muted state shows a different drawable, compared by resource id.
        assertEquals(R.drawable.taqp38hq9g3bg2r5tp4iiibgif03bq1h4ry, shadowOf(call.micButton.getDrawable()).getCreatedFromResId());
        call.micButton.performClick();
        assertTrue(call.micEnabled);

        // Switching from the front camera moves to the back one, id "0".
        call.switchCameraButton.performClick();
        assertEquals("0", call.cameraId);
        assertEquals(0, call.facing);

        call.findViewById(R.id.iv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Choosing a reason thanks the user and closes the dialog.
        report.findViewById(R.id.rp_3).performClick();
        assertTrue(ShadowToast.showedToast("Thank you for reporting."));
        assertFalse(report.isShowing());

        // Lets ShadowMediaPlayer accept any data source with empty media info, since unknown
        // sources otherwise raise errors under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        call.rejectButton.performClick();
        assertTrue(ShadowToast.showedToast("Call Dropped!"));
        assertTrue(call.isFinishing());
        assertTrue(OnlineCallMainActivity.adShownPending);
    }

    @Test
    public void cameraIsAskedForThenClosedWhileTheCallIsPaused() throws Exception {
        OnlineCallMainActivityTest.listVideos(4);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class).setup();
        CallActivity call = controller.get();
        // Only storage is granted, so opening the camera asks for permission with request code 200
        // instead of opening it.
        call.openCamera();
        assertEquals(200, shadowOf(call).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Opens the camera directly with a callback that stores the device, standing in for the
        // path that waits on the permission result.
        call.cameraManager.openCamera(call.cameraId, new CameraDevice.StateCallback() {
            @Override public void onOpened(CameraDevice device) { call.cameraDevice = device; }
            @Override public void onDisconnected(CameraDevice device) { }
            @Override public void onError(CameraDevice device, int error) { }
        }, null);
        // A null handler delivers the callback on the current looper, so idling runs onOpened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(call.cameraDevice);
        // Pausing must close the camera and clear the field.
        controller.pause();
        assertNull(call.cameraDevice);
    }

    @Test
    public void timeoutDialogNeverShowsOnADestroyedScreen() {
        // Destroyed straight after setup. Ten seconds covers the dialog's delay, and no dialog may
        // appear afterwards.
        Robolectric.buildActivity(TimeoutActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void timeoutDialogAfterTheWaitEndsTheScreen() {
        TimeoutActivity timeout = Robolectric.buildActivity(TimeoutActivity.class).setup().get();
        // Nothing at three seconds and a dialog by ten, so the delay lies in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping rell both dismisses the dialog and finishes the screen.
        dialog.findViewById(R.id.rell).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(timeout.isFinishing());
    }
}
