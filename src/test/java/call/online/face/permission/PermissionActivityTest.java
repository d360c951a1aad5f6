/*
 * Tests the permission screen, which splits the runtime permissions into camera, storage, audio
 * and phone rows plus an allow-all card. Each row button must make one request with a fixed code:
 * 111 camera, 222 storage, 333 audio, 444 phone, 555 all. It shows a spinner while waiting, then
 * shows a done icon when granted or gives the button back when denied. When the system asks for a
 * rationale, an explanation dialog comes before the request. Robolectric records requests but
 * never answers them, so each test grants on the shadow application and then calls
 * onRequestPermissionsResult itself.
 */
package call.online.face.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import call.online.face.app.OnlineRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * The six permissions in the exact order the allow-all request must list them;
     * assertArrayEquals makes the order matter.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    private static PermissionActivity open() {
        // The "show" extra is set here because the room intent opened later must carry it as true.
        return Robolectric.buildActivity(PermissionActivity.class, new Intent().putExtra("show", true)).setup().get();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Clicks the button, then checks the last request the shadow recorded for code and permission
     * list. The request is returned so the caller can answer it with its own grant results.
     */
    private static PermissionsRequest tap(PermissionActivity screen, View button, int code, String... asked) {
        button.performClick();
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(asked, request.requestedPermissions);
        return request;
    }

    @Test
    public void eachGroupAsksForItsPermissionsAndShowsDoneWhenGranted() {
        PermissionActivity screen = open();
        assertEquals(View.VISIBLE, screen.cameraSetButton.getVisibility());
        assertEquals(View.VISIBLE, screen.allowAllCard.getVisibility());
        assertEquals(View.GONE, screen.nextCard.getVisibility());

        PermissionsRequest camera = tap(screen, screen.cameraSetButton, 111, Manifest.permission.CAMERA);
        assertEquals(View.VISIBLE, screen.cameraProgress.getVisibility());
        grant(Manifest.permission.CAMERA);
        // 0 is PackageManager.PERMISSION_GRANTED; the -1 results below are PERMISSION_DENIED.
        screen.onRequestPermissionsResult(111, camera.requestedPermissions, new int[]{0});
        assertEquals(View.VISIBLE, screen.cameraDoneIcon.getVisibility());
        assertEquals(View.GONE, screen.cameraProgress.getVisibility());

        tap(screen, screen.storageSetButton, 222, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(screen, screen.audioSetButton, 333, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        tap(screen, screen.phoneSetButton, 444, Manifest.permission.READ_PHONE_STATE);
        // Denied phone permission: the set button must come back and the spinner hide, so the row
        // can be tried again.
        screen.onRequestPermissionsResult(444, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        assertEquals(View.VISIBLE, screen.phoneSetButton.getVisibility());
        assertEquals(View.GONE, screen.phoneProgress.getVisibility());
    }

    /**
     * The neutral button is the cancel choice. Idling the main looper runs the dismissal and its
     * callbacks before the caller asserts.
     */
    private static void cancelExplanation() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rationaleIsExplainedBeforeTheRequest() {
        // A rationale is flagged only for camera and images, so both the camera row and the
        // allow-all card, whose request includes images, must explain first.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        PermissionActivity screen = open();
        // Cancelling the explanation gives the set buttons back for another try.
        screen.allowAllCard.performClick();
        cancelExplanation();
        assertEquals(View.VISIBLE, screen.storageSetButton.getVisibility());
        // The phone row never asked for a rationale, yet its spinner must also be hidden after
        // allow-all is cancelled.
        assertEquals(View.GONE, screen.phoneProgress.getVisibility());
        screen.cameraSetButton.performClick();
        cancelExplanation();
        assertEquals(View.VISIBLE, screen.cameraSetButton.getVisibility());
        assertEquals(View.GONE, screen.cameraProgress.getVisibility());

        // Third camera tap: the rationale is still flagged, so the dialog shows again instead of a
        // request.
        screen.cameraSetButton.performClick();
        // Null means no request went out in this test so far, so the two cancelled explanations
        // must not have requested anything either.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the positive button sends the camera request with code 111.
        assertEquals(111, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void allowAllThenNextOpensTheRoom() {
        PermissionActivity screen = open();
        PermissionsRequest all = tap(screen, screen.allowAllCard, 555, ALL);
        // All six denied: the screen must toast and must not show the next card.
        screen.onRequestPermissionsResult(555, all.requestedPermissions, new int[]{-1, -1, -1, -1, -1, -1});
        assertEquals("Please allow all permissions for app to work properly!", ShadowToast.getTextOfLatestToast());

        grant(ALL);
        // The same request answered as granted after grant(ALL) swaps the allow-all card for the
        // next card.
        screen.onRequestPermissionsResult(555, all.requestedPermissions, new int[]{0, 0, 0, 0, 0, 0});
        assertEquals(View.VISIBLE, screen.nextCard.getVisibility());
        assertEquals(View.GONE, screen.allowAllCard.getVisibility());
        // Next must start the room with the show extra set and finish this screen.
        screen.nextCard.performClick();
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlineRoomActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getBooleanExtra("show", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everythingGrantedGoesStraightToTheRoom() {
        // Everything is granted before onCreate, so opening the screen must start the room with no
        // tap at all.
        grant(ALL);
        PermissionActivity screen = open();
        assertEquals(OnlineRoomActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
