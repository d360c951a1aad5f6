/*
 * Posts notifications when an alarm broadcast arrives, taking the text from a list of StringPair
 * items carried in the intent's "name" extra. A counter stored under "index" in shared preferences
 * picks which pair to show. It is advanced, wrapping to the start, on every broadcast, so repeated
 * alarms cycle through the list. When the "multiple_noti" extra is "on" and the list holds at
 * least as many items as the "no_noti" extra, the receiver instead posts that many notifications
 * from distinct, randomly chosen items. Both paths build the same notification style, open
 * SplashActivity on tap and post on a high-importance channel.
 */
package call.online.face.avatar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import call.online.face.pair.StringPair;
import call.online.face.splash.SplashActivity;

import interesting.sci.facts.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Keeps no fields of its own. Everything it needs comes from the intent extras and from the
 * "MySharedPref" preferences file, which holds the rotation position between broadcasts.
 */
public class AlarmReceiver extends BroadcastReceiver {

    // --- Methods ---
    @Override
    // --- Handlers ---
    public
    void
    onReceive(
            Context context,
            Intent intent
    ) {
        String receiveMessage =
                "********** AlarmNotificationReceiver onReceive: " +
                        intent.getSerializableExtra(
                                "name"
                        );

        // This preferences file and its "index" key are read here and written back further down.
        // The value is the position of the pair to show on this broadcast, and it starts at 0 when
        // nothing has been saved yet.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(
                        "MySharedPref",
                        Context.MODE_PRIVATE
                );

        SharedPreferences.Editor myEdit =
                sharedPreferences.edit();

        int index =
                sharedPreferences.getInt(
                        "index",
                        0
                );

        String indexMessage =
                "onReceive: ----> " +
                        index;

        String STRINGPAIRLISTLABELKEY =
                "name";

        // The extra must hold an ArrayList whose elements are StringPair. Each element is cast
        // when it is read: getFirst supplies the title and getSecond supplies the body.
        java.util.ArrayList<?> histories =
                (java.util.ArrayList<?>) intent
                        .getSerializableExtra(
                                STRINGPAIRLISTLABELKEY
                        );

        // The single-notification text is read at the current index before the index is advanced,
        // so the saved value always points at the next pair to show. The stored index must be
        // below the list size for this read to succeed.
        String topLabel =
                ((StringPair) histories.get(
                                index
                        ))
                        .getFirst();
        String bottomText =
                ((StringPair) histories.get(
                                index
                        ))
                        .getSecond();

        String MULTIPLENOTIFICATIONKEY =
                "multiple_noti";

        String multipleNoti =
                intent.getStringExtra(
                        MULTIPLENOTIFICATIONKEY
                );

        String NOTIFICATIONNUMBERKEY =
                "no_noti";

        // no_noti carries the count as a string. It is parsed only when multiple_noti equals "on",
        // because the && in the check below short-circuits.
        String noNoti =
                intent.getStringExtra(
                        NOTIFICATIONNUMBERKEY
                );

        // Wraps to the start after the last item. With 3 pairs, an index of 2 becomes 0 and an
        // index of 0 becomes 1.
        if (
                index == histories.size() -
                1
        ) {
            index = 0;
        } else {
            index++;
        }

        String nextIndexMessage =
                "onReceive: ---->>>>> " +
                        index;

        myEdit.putInt(
                "index",
                index
        ); // Advance to the next item, wrapping to the start
        // apply writes the new index in the background, so onReceive does not wait on disk before
        // posting.
        myEdit.apply();

        Intent notificationIntent =
                new Intent(
                        context,
                        SplashActivity.class
                );

        // One PendingIntent is shared by every notification posted in this call. With request code
        // 1002 and FLAG_UPDATE_CURRENT, a later broadcast updates the same pending intent rather
        // than adding another. On API 23 and up the intent is also marked immutable; older
        // versions use a one-shot intent instead.
        PendingIntent contentIntent =
                PendingIntent.getActivity(
                        context,
                        1002,
                        notificationIntent,
                        Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.M
                                ? PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_ONE_SHOT
                );

        String CHANNELIDENTIFIER =
                "channel_id";

        // Multiple mode needs both the "on" flag and enough items. Otherwise, including when the
        // flag is absent, one rotating notification is posted. Example: 5 pairs with no_noti "3"
        // take this branch, while 2 pairs with "3" fall back to a single notification.
        if (
                Objects.equals(
                        multipleNoti,
                        "on"
                ) &&
                        histories.size() >=
                        Integer.parseInt(
                                noNoti
                        )
        ) {

            Random r =
                    new Random();

            int[] numbers =
                    new int[histories
                            .size()];

            ArrayList<Integer> numbers_ar =
                    new ArrayList<>();

            // Builds a random ordering of every index from 0 to size-1 by rejection: each new draw
            // is repeated until it is not already in numbers_ar. With 4 items, after 2 and 0 have
            // been picked, a draw of 2 is retried until 1 or 3 comes up. Retries grow as the list
            // fills, but each index is taken exactly once.
            for (
                    int i =
                    0;
                    i <
                            histories
                                    .size();
                    i++
            ) {
                int number =
                        r.nextInt(
                                histories
                                        .size()
                        );

                if (i == 0) {
                    numbers[0] =
                            number;
                    numbers_ar.add(
                            numbers[0]
                    );
                } else {
                    while (numbers_ar
                            .contains(
                                    number
                            )) {
                        number =
                                r.nextInt(
                                        histories
                                                .size()
                                );
                    }
                    numbers[i] =
                            number;
                    numbers_ar.add(
                            numbers[i]
                    );
                }
            }

            String sizeMessage =
                    "numbers.size: ----> " +
                            numbers_ar
                                    .size();

            // Only the first no_noti entries of the shuffled order are used. The size check above
            // keeps get(i) in range, and no pair appears twice in one batch. These random picks
            // neither read nor change the stored rotation index.
            for (
                    int i =
                    0;
                    i <
                            Integer.parseInt(
                                    noNoti
                            );
                    i++
            ) {

                Integer titleIndex =
                        numbers_ar
                                .get(
                                        i
                                );

                String randomLabel =
                        ((StringPair) histories
                                .get(
                                        titleIndex
                                ))
                                .getFirst();

                Integer bodyIndex =
                        numbers_ar
                                .get(
                                        i
                                );

                String randomText =
                        ((StringPair) histories
                                .get(
                                        bodyIndex
                                ))
                                .getSecond();

                String titleText =
                        randomLabel;

                String bodyText =
                        randomText;

                // setPriority controls heads-up display on devices below Android 8; from Android 8
                // on, the channel's IMPORTANCE_HIGH decides it instead. setAutoCancel removes the
                // notification once it is tapped.
                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(
                                context,
                                CHANNELIDENTIFIER
                        )
                                .setSmallIcon(
                                        R.drawable.elmcsu1wpm8vlrrxv0xsiic21s37kkxl8gp
                                )
                                .setContentTitle(
                                        titleText
                                )
                                .setContentText(
                                        bodyText
                                )
                                .setAutoCancel(
                                        true
                                )
                                .setColor(
                                        Color.RED
                                )
                                .setPriority(
                                        NotificationCompat.PRIORITY_MAX
                                )
                                .setSound(
                                        RingtoneManager
                                                .getDefaultUri(
                                                        RingtoneManager.TYPE_NOTIFICATION
                                                )
                                )
                                .setContentIntent(
                                        contentIntent
                                );

                NotificationManager notificationManager =
                        (NotificationManager) context
                                .getSystemService(
                                        Context.NOTIFICATION_SERVICE
                                );

                // Channels exist only from Android 8. Creating a channel whose id is already
                // registered does not add a second one, so repeating this call per notification
                // leaves a single "channel_id" channel.
                if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.O) {
                    NotificationChannel channel =
                            new NotificationChannel(
                                    CHANNELIDENTIFIER,
                                    "interesting.sci.facts",
                                    NotificationManager.IMPORTANCE_HIGH
                            );
                    notificationManager.createNotificationChannel(
                            channel
                    );
                }

                // Posting with a fixed id would replace the previous notification. A random id
                // gives each post its own entry in most cases.
                notificationManager.notify(
                        new Random()
                                .nextInt(),
                        builder.build()
                );
            }

        } else {

            // Single mode shows the pair that was read before the index advanced.
            String titleText =
                    topLabel;

            String bodyText =
                    bottomText;

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(
                            context,
                            CHANNELIDENTIFIER
                    )
                            .setSmallIcon(
                                    R.drawable.elmcsu1wpm8vlrrxv0xsiic21s37kkxl8gp
                            )
                            .setContentTitle(
                                    titleText
                            )
                            .setContentText(
                                    bodyText
                            )
                            .setAutoCancel(
                                    true
                            )
                            .setColor(
                                    Color.RED
                            )
                            .setPriority(
                                    NotificationCompat.PRIORITY_MAX
                            )
                            .setSound(
                                    RingtoneManager
                                            .getDefaultUri(
                                                    RingtoneManager.TYPE_NOTIFICATION
                                            )
                            )
                            .setContentIntent(
                                    contentIntent
                            );

            NotificationManager notificationManager =
                    (NotificationManager) context
                            .getSystemService(
                                    Context.NOTIFICATION_SERVICE
                            );

            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(
                                CHANNELIDENTIFIER,
                                "interesting.sci.facts",
                                NotificationManager.IMPORTANCE_HIGH
                        );
                notificationManager.createNotificationChannel(
                        channel
                );
            }

            notificationManager.notify(
                    new Random()
                            .nextInt(),
                    builder.build()
            );
        }
    }
}
