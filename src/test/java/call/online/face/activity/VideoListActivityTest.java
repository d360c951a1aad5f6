/*
 * Drives the video grid from a ten-item list. A pull-to-refresh must rebuild the adapter over a
 * reordered list, and a tap on the first cell must open VideoPlayerActivity with that item's full
 * address. The player built from the same intent is then checked for its video path, media
 * controller, report dialog, and call and back buttons.
 */
package call.online.face.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import call.online.face.calling.CallActivity;
import call.online.face.picker.OnlineCallMainActivity;
import call.online.face.picker.OnlineCallMainActivityTest;
import call.online.face.picker.VideoPlayerActivity;

import interesting.sci.facts.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import android.os.Looper;

import unnamed.VideoAdapter;
import unnamed.VideoCatalog;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * Takes a snapshot of the shared static list's video names in order, so the order before and
     * after a refresh can be compared.
     */
    private static List<String> listed() {
        List<String> names = new ArrayList<>();
        for (VideoCatalog.VideoItem item : OnlineCallMainActivity.videoItems) {
            names.add(item.getVideoPath());
        }
        return names;
    }

    @Test
    public void gridReshufflesOnPullAndATapPlaysTheVideo() throws Exception {
        OnlineCallMainActivityTest.listVideos(10);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        VideoAdapter first = list.adapter;
        assertEquals(10, first.getItemCount());
        List<String> before = listed();

        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection lets the test call onRefresh as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turned on first so the refresh handler has a spinner to stop.
        list.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        assertNotSame(first, list.adapter);
        assertSame(list.adapter, list.recyclerView.getAdapter());
        assertFalse(list.refreshLayout.isRefreshing());
        // The same items in a different order: the refresh reorders the shared list without
        // dropping or adding entries.
        assertNotEquals(before, listed());
        assertTrue(listed().containsAll(before));

        // Advances the main looper 100 ms so pending work runs before the view holder at position
        // 0 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The expected extra is the base plus the bare path. It is computed after the refresh so
        // it matches the reshuffled first item.
        String video = OnlineCallMainActivityTest.BASE + OnlineCallMainActivity.videoItems.get(0).getVideoPath();
        assertEquals(video, play.getStringExtra("video"));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        assertEquals(video, shadowOf(player.videoView).getVideoPath());
        // VideoView keeps its controller in the private field mMediaController, so a non-null
        // value means the player attached one.
        assertNotNull(ReflectionHelpers.getField(player.videoView, "mMediaController"));
        player.findViewById(R.id.iv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing() && report.findViewById(R.id.rp_1) != null);
        player.callButton.performClick();
        assertEquals(CallActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());

        // A fresh player is needed because the call button finished the previous one.
        player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        player.backIcon.performClick();
        assertTrue(player.isFinishing());
    }
}
