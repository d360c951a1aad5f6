/*
 * Application class that sets up shared state when the process starts and holds it for the rest of
 * the app. onCreate stores itself in a static instance, then creates the session (CallManager) and
 * language helper, starts the push SDK and analytics, subscribes to a Firebase messaging topic and
 * creates a notification channel. getSocket lazily builds a socket.io client from the session's
 * URL, so it works only after onCreate has run. registerUser packs device and session fields into
 * JSON, encrypts it and sends it through SocketClient, which onTerminate disconnects.
 */
package call.online.face.app;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import notice.post.report.ads.AdApplication;

import org.json.JSONObject;

import unnamed.AnalyticsHelper;
import unnamed.CallManager;
import unnamed.CryptoConstants;
import unnamed.CryptoUtil;
import unnamed.LanguageHelper;
import unnamed.LoadingHelper;
import unnamed.PushSdk;
import unnamed.SocketClient;

public class MainApplication extends AdApplication {
    /**
     * Set in onCreate and null before it, so getInstance and everything reached through it depend
     * on the application already existing.
     */
    public static MainApplication instance;
    /**
     * Created on first getSocket call and then reused; it stays null when the URL is malformed, so
     * a later call tries again.
     */
    public static Socket socket;
    public CallManager session;
    public LanguageHelper language;
    /**
     * Activities assign themselves here in onResume, so it holds the most recently resumed one
     * among those that do so.
     */
    public Activity currentActivity2;
    public int retryCount = 0;
    public LoadingHelper loader;

    /**
     * Does nothing below API 33; the cast means the caller must pass an Activity, and the result
     * comes back to that activity's onRequestPermissionsResult with request code 1002.
     */
    public static void requestNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1002);
        }
    }

    /**
     * Reads session through getInstance, so calling this before onCreate fails; on
     * URISyntaxException the trace is printed and null is returned.
     */
    public static Socket getSocket() {
        if (socket == null) {
            try {
                socket = IO.socket(MainApplication.getInstance().session.getSocketUrl());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return socket;
    }

    public static synchronized MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helpers are built so that getInstance returns this object to any
        // code that runs from here on.
        instance = this;
        session = new CallManager(this);
        language = new LanguageHelper(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.INTERNET_LOST");
        initPushSdk();
        AnalyticsHelper.init(this);
        // Messages sent to the topic "firebase_topic" reach this device once the subscription
        // completes.
        FirebaseMessaging.getInstance().subscribeToTopic("firebase_topic");
        setupNotifications();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Closes the shared SocketClient connection that registerUser sends through.
        SocketClient.getInstance().disconnect();
    }

    public final void createNotificationChannel2() {
        // Notification channels exist only from API 26; on older versions there is nothing to
        // create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("NOTIF_CHANNEL_ID", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void initPushSdk() {
        PushSdk.setLogLevel(PushSdk.LogLevel.VERBOSE, PushSdk.LogLevel.NONE);
        PushSdk.init(this);
        PushSdk.setAppId("YOUR_PUSH_APP_ID");
    }

    public void setupNotifications() {
        createNotificationChannel2();
    }


    /**
     * Builds {"en": language, "data": {device and session fields}}, encrypts the JSON text with
     * the fixed key and IV from CryptoConstants and sends the result; any JSON, crypto or send
     * exception is only printed, so callers get no sign of failure.
     */
    public void registerUser() {
        try {
            String identifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            JSONObject data = new JSONObject();
            data.put("DeviceId", identifier);
            data.put("app_name", getString(com.wang.avi.R.string.app_name));
            data.put("package", "interesting.sci.facts");
            // Concatenating with an empty string turns the version into text whatever type
            // getVersion returns.
            data.put("version", "" + session.getVersion());
            data.put("d_type", "Android");
            data.put("kurento", "google1");
            data.put("user_name", session.getUserName());
            data.put("pp", session.getProfilePicture());
            data.put("login_type", "NoLogin");
            data.put("social_unique_id", session.getSocialUniqueId());
            data.put("phone_no", "");
            JSONObject payload = new JSONObject();
            payload.put("en", language.getLanguage());
            payload.put("data", data);
            // String.valueOf on the JSONObject yields its JSON text, which is what gets encrypted.
            String encrypted = CryptoUtil.encrypt(String.valueOf(payload), CryptoConstants.KEY, CryptoConstants.IV);
            SocketClient.getInstance().send(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
