/*
 * Checks what the application sets up at start. That covers the singleton, the session and
 * language helpers, a process lifecycle observer, current-activity tracking, a notification
 * channel and a messaging topic. Private fields are read through ReflectionHelpers because none of
 * these is exposed.
 */
package call.online.face.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;

import notice.post.report.ads.AdApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateSetsSessionObserverChannelAndTopic() {
        // Robolectric has already created the application named in the manifest, so its onCreate
        // ran before this line.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.getInstance());
        assertNotNull(app.session);
        assertNotNull(app.language);
        // The process lifecycle registry keeps its observers in the private mObserverMap, so the
        // app being present means it registered itself.
        FastSafeIterableMap<Object, ?> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "mObserverMap");
        assertTrue(observers.contains(app));
        // Starting a plain activity is enough for it to become currentActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, AdApplication.currentActivity);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Sample VPN", notifications.getNotificationChannel("NOTIF_CHANNEL_ID").getName());
        Set<String> topics = ReflectionHelpers.getField(FirebaseMessaging.getInstance(), "topics");
        assertTrue(topics.contains("firebase_topic"));
    }
}
