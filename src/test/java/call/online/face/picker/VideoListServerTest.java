/*
 * Runs the main screen against LocalServers from end to end. With both flags preset and the fake
 * call on, the screen must fetch the video list from the URL in AdConfig.adTagText and set the
 * base video URL. The first row must then open CallActivity on one of the listed videos. The list
 * arrives on another thread, so await from SplashActivityTest polls the main looper until the list
 * is filled.
 */
package call.online.face.picker;

import static call.online.face.splash.SplashActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import call.online.face.calling.CallActivity;

import interesting.sci.facts.R;

import notice.post.report.ads.AdConfig;
import notice.post.report.ads.AdStatics;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CallManager;
import unnamed.server.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class VideoListServerTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs even when a test fails, so the static flag is reset and the servers are stopped before
     * the next test.
     */
    @After
    public void tearDown() {
        AdConfig.adRefreshFlag = "off";
        LocalServers.stop();
    }

    @Test
    public void mainScreenLoadsTheVideoListAndOpensTheFakeCallOnIt() throws Exception {
        // The servers are started before the screen is built, so its first fetch finds them.
        LocalServers.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CallManager prefs = new CallManager(app);
        prefs.setGenderSelected(true);
        prefs.setProfileSaved(true);
        // The ad config's vc_videos_data_url, as the splash stores it; the fake call is enabled.
        String server = app.getString(R.string.server_url);
        AdConfig.adTagText = server + "/video_list";
        AdConfig.adRefreshFlag = "on";
        // Cleared so that the await below waits for this test's fetch, not for a list left by
        // another test.
        OnlineCallMainActivity.videoItems.clear();

        OnlineCallMainActivity main = Robolectric.buildActivity(OnlineCallMainActivity.class).setup().get();
        // Three entries are expected from the local list; await fails the test if they have not
        // arrived after its 500 rounds.
        await(() -> OnlineCallMainActivity.videoItems.size() == 3);
        // The base URL must be the server address followed by "/videos/".
        assertEquals(server + "/videos/", OnlineCallMainActivity.mediaConfig.getBaseUrl());

        main.findViewById(R.id.rl_1).performClick();
        // The rules dialog is confirmed; the stored flags mean no pickers come first.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        CallActivity fake = Robolectric.buildActivity(CallActivity.class, call).setup().get();
        // The call screen must pick one of the listed videos, 1.mp4 to 3.mp4, under that base URL.
        assertTrue(fake.videoUrl.matches(server + "/videos/[123]\\.mp4"));
    }
}
