/*
 * Checks the profile setup screen: picking a preset avatar or a gallery image, validating name and
 * age in that order, then saving to the "profile" preferences and moving to OnlineRoomActivity.
 * AppState holds the picked avatar across the steps. avatarType and avatarId are set as choices
 * are made and read when Next saves. Images come from a temporary file or from a document
 * registered with the shadow content resolver.
 */
package call.online.face.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import call.online.face.app.OnlineRoomActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class ProfileSetupActivityTest {
    /**
     * A fresh folder per test holds the picked image file and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setupActivity takes the screen through create, start and resume.
     */
    private static ProfileSetupActivity open() {
        return Robolectric.setupActivity(ProfileSetupActivity.class);
    }

    private static SharedPreferences saved(Activity activity) {
        return activity.getSharedPreferences("profile", Activity.MODE_PRIVATE);
    }

    @Test
    public void presetNameAndAgeAreCheckedSavedThenRoom() {
        ProfileSetupActivity setup = open();
        setup.avatar3.performClick();
        assertEquals("av3", AppState.avatarId);
        // The indicator stays hidden for a preset avatar; it appears only after an image is
        // picked, as the next test shows.
        assertEquals(View.GONE, setup.selectedIndicator.getVisibility());

        setup.nextButton.performClick();
        // Username is checked before age, and a missing value stops the flow with no screen
        // started.
        assertEquals("Enter Username", setup.usernameInput.getError().toString());
        assertNull(shadowOf(setup).getNextStartedActivity());

        setup.usernameInput.setText("Sam");
        setup.nextButton.performClick();
        assertEquals("Enter Age", setup.ageInput.getError().toString());
        assertNull(shadowOf(setup).getNextStartedActivity());

        // Valid input saves everything at once, before the room is started and this screen
        // finishes.
        setup.ageInput.setText("25");
        setup.nextButton.performClick();
        SharedPreferences prefs = saved(setup);
        assertEquals("av3", prefs.getString("avatar", null));
        assertEquals("Sam", prefs.getString("name", null));
        assertEquals("25", prefs.getString("age", null));
        assertTrue(prefs.getBoolean("setup_done", false));
        assertNotNull(AppState.profileBitmap);
        Intent room = shadowOf(setup).getNextStartedActivity();
        assertEquals(OnlineRoomActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getBooleanExtra("show", false));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void pickedImageBecomesTheProfilePicture() throws Exception {
        File image = folder.newFile("me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8 by 8 PNG is enough for the screen to decode as a picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProfileSetupActivity setup = open();
        setup.defaultAvatar.performClick();
        IntentForResult pick = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // avatarType switches to custom as soon as the picker opens, before any result comes back.
        assertEquals("custom", AppState.avatarType);

        // A cancelled pick only shows a toast. The same request intent is reused for the
        // successful result below.
        shadowOf(setup).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());

        shadowOf(setup).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // For a file address, the stored id is the file's path, which is also what Next saves as
        // the avatar.
        assertEquals(image.getPath(), AppState.avatarId);
        assertEquals(View.VISIBLE, setup.selectedIndicator.getVisibility());

        setup.usernameInput.setText("Sam");
        setup.ageInput.setText("25");
        setup.nextButton.performClick();
        assertEquals(image.getPath(), saved(setup).getString("avatar", null));
    }

    @Test
    public void largeImagePickedFromDownloadsIsSampledDownToTheScreen() throws Exception {
        String authority = "com.android.providers.downloads.documents";
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = authority;
        // Registering a documents provider for the Downloads authority lets DocumentsContract
        // treat the picked address as a document address.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        // Recent versions give Downloads documents ids that are not plain numbers.
        Uri picked = DocumentsContract.buildDocumentUri(authority, "msf:42");
        // A 1280 by 960 PNG is served from the shadow content resolver for that document address.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));

        ProfileSetupActivity setup = open();
        setup.defaultAvatar.performClick();
        shadowOf(setup).receiveResult(shadowOf(setup).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // A non-numeric Downloads id resolves to no file path, so avatarId stays null while the
        // image still shows.
        assertNull(AppState.avatarId);
        Bitmap shown = ((BitmapDrawable) setup.profileImage.getDrawable()).getBitmap();
        // The decoded bitmap is sampled down so it is no wider than the display.
        assertTrue(shown.getWidth() <= setup.getResources().getDisplayMetrics().widthPixels);
    }
}
