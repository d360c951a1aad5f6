/*
 * Tests the main screen's row routing. Its state is static: OnlineCallMainActivity holds
 * videoItems, dataCount and mediaConfig, and AdConfig holds the flags. Each test therefore sets
 * what it needs, and resetFlags puts the ad flags back afterwards. A row click first checks the
 * gender and profile flags and, when they are missing, starts the two pickers for result with
 * codes 1000 and 2000. It then shows a rules dialog once, and on confirm routes by the video list
 * and the ad flags. listVideos is public so other tests can fill the list without a server.
 */
package call.online.face.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import call.online.face.activity.VideoListActivity;
import call.online.face.calling.CallActivity;
import call.online.face.calling.ProfileSetupActivity;
import call.online.face.calling.TimeoutActivity;
import call.online.face.s8d5V09Q5ouGkDffiWQcy5_45hecsfl1QKc.TipsActivity;

import interesting.sci.facts.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import notice.post.report.ads.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CallDialog;
import unnamed.CallManager;
import unnamed.VideoCatalog;

@RunWith(RobolectricTestRunner.class)
public class OnlineCallMainActivityTest {

    /**
     * Only a string prefix: listVideos installs it as the base video URL.
     */
    public static final String BASE = "https://media.test/videos/";

    /** Fills the list the way a video-list response does: v0.mp4 … v(n-1).mp4 under BASE. */
    public static void listVideos(int n) {
        OnlineCallMainActivity.mediaConfig.setBaseVideoUrl(BASE);
        OnlineCallMainActivity.videoItems.clear();
        for (int i = 0; i < n; i++) {
            VideoCatalog.VideoItem item = new VideoCatalog.VideoItem();
            item.setVideoName("v" + i + ".mp4");
            OnlineCallMainActivity.videoItems.add(item);
        }
        // With n = 3 the list holds v0.mp4, v1.mp4 and v2.mp4, and dataCount is 3, matching the
        // list size.
        OnlineCallMainActivity.dataCount = n;
    }

    @Before
    public void setUp() {
        // As after the permission screen; the list fetch has no server here (its test is the backend's).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // VideoListServerTest puts the video-list URL in this field; clearing it keeps the list
        // under each test's own control.
        AdConfig.adTagText = "";
    }

    @After
    public void resetFlags() {
        // These flags are static, so each is put back to "off" after every test to keep one test's
        // routing out of the next.
        AdConfig.adRefreshFlag = "off";
        AdConfig.adReloadFlag = "off";
        AdConfig.quizFlag = "off";
    }

    private static OnlineCallMainActivity open() {
        return Robolectric.buildActivity(OnlineCallMainActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next started activity, or null when none was started. Each
     * call consumes one entry from the shadow's queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startFlowRunsBothPickersForResultUntilTheirFlagsAreSaved() {
        listVideos(3);
        OnlineCallMainActivity main = open();
        ShadowActivity shadow = shadowOf(main);
        // No flags are stored yet, so the first row click starts the gender picker for result with
        // code 1000.
        main.findViewById(R.id.rl_1).performClick();

        ShadowActivity.IntentForResult gender = shadow.getNextStartedActivityForResult();
        assertEquals(call.online.face.gender.GenderSelectActivity.class.getName(), gender.intent.getComponent().getClassName());
        assertEquals(1000, gender.requestCode);
        // The real picker runs on the same intent, and its own result code is fed back, tying this
        // screen to the picker's OK contract.
        Activity picker = Robolectric.buildActivity(call.online.face.gender.GenderSelectActivity.class, gender.intent).setup().get();
        picker.findViewById(R.id.imgSave).performClick();
        shadow.receiveResult(gender.intent, shadowOf(picker).getResultCode(), null);

        ShadowActivity.IntentForResult profile = shadow.getNextStartedActivityForResult();
        assertEquals(call.online.face.splash.GenderSelectActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(2000, profile.requestCode);
        // A cancelled profile picker stops the flow: nothing more is started and no dialog is
        // shown.
        shadow.receiveResult(profile.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertNull(ShadowDialog.getLatestDialog());
        // This time the profile picker is saved, so the flow goes on to the rules dialog without
        // starting anything else for result.
        picker = Robolectric.buildActivity(call.online.face.splash.GenderSelectActivity.class, profile.intent).setup().get();
        picker.findViewById(R.id.imgSave).performClick();
        shadow.receiveResult(profile.intent, shadowOf(picker).getResultCode(), null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void rowsShowTheRulesOnceThenRouteByTheFlags() {
        // Both flags are preset, so the rows skip the pickers and go straight to the rules dialog.
        CallManager prefs = new CallManager(RuntimeEnvironment.getApplication());
        prefs.setGenderSelected(true);
        prefs.setProfileSaved(true);
        // Empty list: confirming the rules only toasts and starts nothing.
        OnlineCallMainActivity.videoItems.clear();
        OnlineCallMainActivity main = open();

        main.findViewById(R.id.rl_1).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.iv_confirm).performClick();
        assertTrue(ShadowToast.showedToast("There is some problem!"));
        assertNull(next(main));

        listVideos(3);
        main.findViewById(R.id.rl_4).performClick();
        // The same Dialog object means the rules were not shown again. With three videos and the
        // fake call flag still off, row 4 opens TimeoutActivity.
        assertSame(rules, ShadowDialog.getLatestDialog());
        assertEquals(TimeoutActivity.class.getName(), next(main));

        // With adRefreshFlag on, row 2 opens CallActivity.
        AdConfig.adRefreshFlag = "on";
        main.findViewById(R.id.rl_2).performClick();
        assertEquals(CallActivity.class.getName(), next(main));

        // With adReloadFlag on, thirty clicks on row 6 must give both CallActivity and
        // VideoListActivity and nothing else, so its choice varies between clicks.
        AdConfig.adReloadFlag = "on";
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            main.findViewById(R.id.rl_6).performClick();
            opened.add(next(main));
        }
        assertEquals(Set.of(CallActivity.class.getName(), VideoListActivity.class.getName()), opened);
    }

    @Test
    public void onlineCountsChangeEverySecondUntilTheScreenIsDestroyed() {
        // The controller is kept so the screen can be destroyed partway through the test.
        ActivityController<OnlineCallMainActivity> controller = Robolectric.buildActivity(OnlineCallMainActivity.class).setup();
        TextView count = controller.get().onlineCountText1;
        // One simulated second is enough for the first "Online : " update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(count.getText().toString().startsWith("Online : "));
        controller.destroy();
        // Any update queued before destroy may run during this second; the text is cleared only
        // after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        count.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds leave the text empty, so no tick runs after destroy.
        assertEquals("", count.getText().toString());
    }

    @Test
    public void tipsRowsSettingsPromoIconVisitsAndExitDialog() {
        // quizFlag on must make the promo icon visible, which is checked below.
        AdConfig.quizFlag = "on";
        OnlineCallMainActivity main = open();
        // The eight tips rows must pass counters 1 to 8 in this order.
        int[] rows = {R.id.rl_7, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent tips = shadowOf(main).getNextStartedActivity();
            assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
            assertEquals(i + 1, tips.getIntExtra("counter", 0));
        }
        main.findViewById(R.id.setting).performClick();
        assertEquals(ProfileSetupActivity.class.getName(), next(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_ipl_sikko).getVisibility());

        // A second screen is opened, so the visit count in the VISITER_COUNT preferences goes from
        // 1 to 2.
        open();
        assertEquals(2, main.getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE).getInt("visiter_count", 0));

        // Back must show the CallDialog exit dialog with its exit text instead of closing.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CallDialog && exit.isShowing());
        assertTrue(exit.findViewById(R.id.tv_exit) != null);
    }
}
