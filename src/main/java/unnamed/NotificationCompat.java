package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * The notification builder under the short member names AlarmReceiver calls, handing on to
 * androidx.core's NotificationCompat.Builder.
 */
public class NotificationCompat {

    public static class Builder {
        private final androidx.core.app.NotificationCompat.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
        }

        /** Small icon. */
        public Builder A(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Title. */
        public Builder m(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public Builder l(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Auto cancel. */
        public Builder g(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Colour. */
        public Builder i(int color) {
            builder.setColor(color);
            return this;
        }

        /** Priority. */
        public Builder y(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Sound. */
        public Builder B(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        /** Content intent. */
        public Builder k(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Build. */
        public Notification b() {
            return builder.build();
        }
    }
}
