/*
 * Feeds AlarmReceiver an intent holding three title/body pairs and reads back what the shadow
 * notification manager posted. With multiple_noti "off", each alarm posts one pair and advances an
 * index stored in MySharedPref. With "on", it posts no_noti distinct pairs at once.
 */
package call.online.face.avatar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import call.online.face.pair.StringPair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * Builds three pairs, title i with body i for i from 0 to 2, plus the two flags as strings.
     */
    private static Intent alarm(String multiple, String count) {
        ArrayList<StringPair> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(new StringPair("title " + i, "body " + i));
        }
        return new Intent().putParcelableArrayListExtra("name", items)
                .putExtra("multiple_noti", multiple).putExtra("no_noti", count);
    }

    private static List<Notification> posted() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager manager = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void postsTheNextItemInRotation() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmReceiver receiver = new AlarmReceiver();
        for (int i = 0; i < 4; i++) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            // The count "2" has no effect while multiple_noti is "off"; exactly one notification
            // is posted per alarm.
            receiver.onReceive(context, alarm("off", "2"));
            assertEquals(1, posted().size());
            // Items rotate 0, 1, 2, 0 over the four alarms, wrapping after the last pair.
            assertEquals("title " + (i % 3), title(posted().get(0)));
            assertEquals("body " + (i % 3), posted().get(0).extras.getString(Notification.EXTRA_TEXT));
        }
        // Four posts over three items leave the stored index at 4 mod 3 = 1, the pair the next
        // alarm would show.
        assertEquals(1, context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("index", -1));
    }

    @Test
    public void multipleOnPostsThatManyDistinctItems() {
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm("on", "2"));
        Set<String> titles = new HashSet<>();
        for (Notification notification : posted()) {
            titles.add(title(notification));
            // Every posted body must carry the same number as its title, so pairs are never mixed.
            assertEquals(title(notification).replace("title", "body"), notification.extras.getString(Notification.EXTRA_TEXT));
        }
        assertEquals(2, posted().size());
        // Two notifications with two different titles means no pair is posted twice in one alarm.
        assertEquals(2, titles.size());
    }
}
