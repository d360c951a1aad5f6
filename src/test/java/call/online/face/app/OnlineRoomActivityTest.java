/*
 * Exercises the online room against LocalServers. It covers registering, logging in, being matched
 * with a second socket client, and reconnecting under a new user id after hanging up. Socket
 * messages travel as an encrypted JSON envelope, with the event name under "en" and its payload
 * under "data". The direct-feed test sends the same shape unencrypted to onSocketMessage. The
 * servers answer on other threads, so the flows wait with await polling rather than by idling the
 * looper.
 */
package call.online.face.app;

import static call.online.face.splash.SplashActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import call.online.face.facetoface.videocall.VideoCallActivity;

import interesting.sci.facts.R;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import notice.post.report.ads.AdConfig;
import notice.post.report.ads.AdStatics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CallManager;
import unnamed.CallState;
import unnamed.CryptoConstants;
import unnamed.CryptoUtil;
import unnamed.LanguageHelper;
import unnamed.LoadingHelper;
import unnamed.server.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class OnlineRoomActivityTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These preferences are polled during the flow; a non-empty s3_web_url marks the config step
     * as done.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("call_manager", 0);
    /**
     * The second client; it stays null in tests that never connect one, hence the check in
     * tearDown.
     */
    private Socket peer;

    @Before
    public void setUp() {
        // What the splash stores from the url config.
        LanguageHelper names = new LanguageHelper(app);
        names.setRegisterUrl("register_user");
        names.setConfigUrl("login_user");
        names.setFindUserUrl("find_user");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AdConfig.adsFlag = "on";
    }

    @After
    public void tearDown() {
        if (peer != null) {
            peer.disconnect();
        }
        // Stopped after every test, including ones that never started the servers.
        LocalServers.stop();
    }

    /**
     * Drains started intents until one targets VideoCallActivity, discarding any other screens
     * started before it. It returns null once none remain, so callers can poll it.
     */
    private static Intent nextCall(OnlineRoomActivity room) {
        for (Intent i; (i = shadowOf(room).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(VideoCallActivity.class.getName())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Encrypts the envelope with the shared KEY and IV, in the same shape the room parses.
     */
    private static String message(String event, JSONObject data) throws Exception {
        return CryptoUtil.encrypt(new JSONObject().put("en", event).put("data", data).toString(),
                CryptoConstants.KEY, CryptoConstants.IV);
    }

    @Test
    public void connectsRegistersLogsInMatchesTwoUsersAndReconnectsAfterHangUp() throws Exception {
        LocalServers.start(app);
        ActivityController<OnlineRoomActivity> controller = Robolectric.buildActivity(OnlineRoomActivity.class).setup();
        OnlineRoomActivity room = controller.get();
        // The room connects and stores s3_web_url asynchronously; waiting for it keeps the user id
        // read below from racing the start-up.
        await(() -> !prefs.getString("s3_web_url", "").isEmpty());
        String userId = new CallManager(app).getUserId();
        assertFalse(userId.isEmpty());

        // Tapping rl_1 and confirming the dialog asks for a call. With nobody waiting, the started
        // call has an empty "to".
        room.findViewById(R.id.rl_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        Intent[] call = new Intent[1];
        await(() -> (call[0] = nextCall(room)) != null);
        assertEquals("", call[0].getStringExtra("to"));

        // A second user asks for a call and is paired with the waiting one.
        List<String> answers = new CopyOnWriteArrayList<>();
        peer = IO.socket(new CallManager(app).getSocketUrl());
        // Socket callbacks arrive off the test thread, so answers is a CopyOnWriteArrayList that
        // await can poll while callbacks add to it.
        peer.on("message", args -> answers.add(String.valueOf(args[0])));
        peer.connect();
        peer.send(message("register_user", new JSONObject()));
        await(() -> !answers.isEmpty());
        // The first answer is the reply to register_user, and its data.Id names the peer.
        String peerId = new JSONObject(answers.get(0)).getJSONObject("data").getString("Id");
        // The peer asks for a call with its own id and is paired with the waiting room user, whose
        // next call goes from userId to peerId.
        peer.send(message("find_user", new JSONObject().put("from", peerId)));
        await(() -> (call[0] = nextCall(room)) != null);
        assertEquals(userId, call[0].getStringExtra("from"));
        assertEquals(peerId, call[0].getStringExtra("to"));

        VideoCallActivity videoCall = Robolectric.buildActivity(VideoCallActivity.class, call[0]).setup().get();
        // Hanging up finishes the call screen, leaves one reconnect pending and marks the call-cut
        // ad as shown.
        videoCall.binding.appCompatImageView.performClick();
        assertTrue(videoCall.isFinishing());
        assertEquals(1, CallState.reconnectPending);
        assertTrue(OnlineRoomActivity.realCallCutAdShown);

        // Cycling the room back to resume consumes the pending reconnect, and the room then
        // registers again under a new user id.
        controller.pause().stop().restart().start().resume();
        assertEquals(0, CallState.reconnectPending);
        await(() -> !userId.equals(new CallManager(app).getUserId()));
    }

    @Test
    public void callStatusForAnotherSocketIdIsIgnored() throws Exception {
        OnlineRoomActivity room = Robolectric.buildActivity(OnlineRoomActivity.class).setup().get();
        MainApplication.getInstance().loader = new LoadingHelper(true);
        CallState.socketId = "mine";
        // JSONObject.put changes data in place. The second message below keeps call_status and to,
        // while socketid is overwritten.
        JSONObject data = new JSONObject().put("call_status", "1").put("to", "7");
        room.onSocketMessage(new JSONObject().put("en", "find_user").put("data", data.put("socketid", "other")).toString());
        // Idling runs any main-thread work the message queued before the started calls are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A status for another socket id starts nothing; only the one whose socketid matches
        // CallState.socketId opens the call to "7".
        assertNull(nextCall(room));
        room.onSocketMessage(new JSONObject().put("en", "find_user").put("data", data.put("socketid", "mine")).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", nextCall(room).getStringExtra("to"));
    }

    @Test
    public void onlineCountsStopChangingOnceTheRoomIsDestroyed() {
        ActivityController<OnlineRoomActivity> controller = Robolectric.buildActivity(OnlineRoomActivity.class).setup();
        OnlineRoomActivity room = controller.get();
        // After one second the first counter already shows its Online label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.onlineCount1.getText().toString().startsWith("Online : "));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cleared after destroy so any later update would show. Three more seconds with the text
        // still empty mean the counters stopped.
        room.onlineCount1.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", room.onlineCount1.getText().toString());
    }
}
