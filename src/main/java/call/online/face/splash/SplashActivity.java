package call.online.face.splash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import call.online.face.auth.login.LoginCredentials;
import call.online.face.pair.StringPair;
import call.online.face.app.MainApplication;
import call.online.face.avatar.AlarmReceiver;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.appevents.AppEventsLogger;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import interesting.sci.facts.R;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import notice.post.report.ads.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCallback;
import unnamed.AdFallback;
import unnamed.AdManager;
import unnamed.AdSequenceManager;
import unnamed.AnalyticsHelper;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.AuthStore;
import unnamed.BaseActivity;
import unnamed.CallManager;
import unnamed.ConnectivityChecker;
import unnamed.CryptoConstants;
import unnamed.CryptoUtil;
import unnamed.DialogHelper;
import unnamed.FacebookSetup;
import unnamed.InterstitialAdManager;
import unnamed.LanguageHelper;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;
import unnamed.PremiumChecker;
import unnamed.VideoReadyListener;

public class SplashActivity extends BaseActivity {

    // Native library that provides the request urls and the authentication values
    static {
        System.loadLibrary("online-face-call");
    }

    public PremiumChecker sessionHelper;
    public AppHelper appHelper;
    public String requestBody;
    public LanguageHelper miniAppUrls;
    public CallManager urlProvider;
    public ConnectivityChecker connectivityChecker;
    public InstallReferrerClient referrerClient;
    //////////////////Start In App Update
    public InstallStateUpdatedListener updateListener;
    public AppUpdateManager appUpdateManager;
    //////////////////End In App Update

    public static void scheduleAlarmFrom(SplashActivity splashActivity, int interval,
                                         List<StringPair> nameString, String multipleNotiStatus,
                                         String noMultipleNoti) {
        splashActivity.scheduleNotificationAlarm(
                interval, nameString, multipleNotiStatus, noMultipleNoti);
    }

    public static void retryFetchConfig(SplashActivity splashActivity) {
        splashActivity.fetchAppConfig();
    }

    public static void fetchKeysAfterAuth(SplashActivity splashActivity) {
        splashActivity.fetchEncryptionKeys();
    }

    public static void fetchUrlConfigAfterAuth(SplashActivity splashActivity) {
        splashActivity.fetchUrlConfig();
    }

    // Builds the key used for every authentication entry
    public native String EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA(String id);

    public native int[] WCUbmqod3cFNlAbFPh0BTCyyybkXpOeeSJP(int key, String id, int order);
    public native int[] yk55uzimds6axilwinec7eld_sscu2wch1r(int key, int order);
    public native int[] y7jauvzz1kcpkzip7b6kfpqoehsancxqxlh(int key, int order);

    public native int dMMrl8JHAM3j7a2251saX01Z7ViuUUzlC69();
    public native int bP6SaasZHlVPGamUmsIzDbiLrXD5FJ9h6Js();
    public native int h0Thy4oVmEXIPX9WWAASBpZsSLy1wYIsKZU();
    public native int IRWPHErPnLX4xRcWlvkyJXrd2bhaYlmuyca();

    // Url of the notification data
    public native String emmjxgngijdqjy5kdgi7thz7obov6jfg47g();

    // Url of the ad config
    public native String WX1lWWkPycmAWail7yHQTLOySKnzQXzLjG8();

    /**
     * This activity is stored before the dialog builder reads it back from MainApplication.
     * Without a connection, AuthTask never runs, so neither the key request nor the url config
     * request that follows it starts.
     */
    public void initAuthentication() {
        MainApplication.getInstance().currentActivity2 = this;
        connectivityChecker = new ConnectivityChecker(this);
        if (connectivityChecker.isConnected()) {
            new AuthTask().execute();
        } else {
            try {
                // Any failure to build or show the dialog is only printed, so onCreate goes on.
                final DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(MainApplication
                        .getInstance().currentActivity2);
                dialogBuilder.build().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void scheduleNotificationAlarm(int interval, List<StringPair> nameString,
                                                String multipleNotiStatus, String noMultipleNoti) {

        int pendingIntentFlag;
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        // With request code 0 and the same receiver, FLAG_UPDATE_CURRENT replaces the extras of an
        // existing PendingIntent. A later call therefore updates the data and resets the one alarm
        // instead of adding a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent intent = new Intent(SplashActivity.this, AlarmReceiver.class);
        // The cast needs an ArrayList; fetchNotificationData always passes one.
        intent.putParcelableArrayListExtra("name", (ArrayList<? extends Parcelable>) nameString);
        intent.putExtra("interval", interval);
        intent.putExtra("multiple_noti", multipleNotiStatus);
        intent.putExtra("no_noti", noMultipleNoti);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(SplashActivity.this, 0, intent, pendingIntentFlag);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The interval is in hours. The cast to long comes before the multiplication, so the
        // product cannot wrap: 6 hours gives 6 * 1000 * 60 * 60 = 21,600,000 ms. In int
        // arithmetic, anything above 596 hours would pass 2,147,483,647 and wrap.
        long intervalMillis =  ( (long)interval * 1000 * 60 * 60);
        // The first trigger is now, so the receiver fires right after scheduling and then about
        // every interval. Inexact repeating lets the system shift and batch the times, and
        // RTC_WAKEUP wakes the device.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(), intervalMillis, pendingIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which would otherwise throw.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.f00ie4gqs1d4endjlhf72975vho24ng4ya2);

        // The application id is set before initialize, which reads it.
        FacebookSetup.setApplicationId(getResources().getString(R.string.facebook_application_identification));
        FacebookSetup.initialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        AnalyticsHelper.initialize(this);
        FirebaseAnalytics.getInstance(this);
        urlProvider = new CallManager(this);
        appHelper = new AppHelper(this);
        sessionHelper = new PremiumChecker(this);
        miniAppUrls = new LanguageHelper(this);
        // Clears any token left in the static state before authentication starts.
        AppState.sessionToken = "";

        ///////////////////////Start In App Update
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Create a listener to track request state updates.
        updateListener = state -> {
            // Receives every status of a flexible update. It is registered below, before
            // requestUpdateInfo can start a flow, so no status is missed.
            onInstallStateChanged(state);
        };
        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(updateListener);
        ///////////////////////End In App Update

        initAuthentication();

        // On the online path, the update check leads to fetchAppConfig, and from there to the ads
        // and the home screen. On the offline path, only the bar is shown, and nothing here opens
        // the next screen.
        if (AppState.isOnline(SplashActivity.this)) {

            //In App Update
            requestUpdateInfo();

            MainApplication.requestNotificationPermission(this);
            //Start checking URL from Play Store Referrer
            checkInstallReferrer();
            //Fetch the notification data and schedule the alarm
            fetchNotificationData();
        } else {

            //Shows the no connection layout
            try {
                //Loads the slide OUT and slide IN animations
                Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.x02b1d37n3s_50lze9dd0znkpm4449ohna4);
                // The same bar is also used by showNoConnectionLayout, so the texts, colour and
                // image are set here for the offline case.
                Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.waaojhu_wm__zjz8_gjp3njcm3fy5oebe5i);
                TextView restart = findViewById(R.id.restart);
                TextView textView = findViewById(R.id.textView1);
                restart.setText("SETTINGS");
                textView.setText("No active internet/wifi connection!");
                CoordinatorLayout customSnackbar = findViewById(R.id.customSnackbar);
                CardView cardView = findViewById(R.id.cardView);
                ImageView imageView = findViewById(R.id.imageView);
                cardView.setCardBackgroundColor(this.getColor(R.color.lwrnk4ti48cfxb_2bbneszx4fvwe2pau9yi));
                imageView.setImageResource(R.drawable.j_dct7zem9m5bdt43d8_d7xhj2kcx91mywf);
                customSnackbar.setVisibility(View.VISIBLE);
                customSnackbar.setAnimation(slideIn);

                // The button opens the wifi settings and slides the bar away.
                restart.setOnClickListener(v -> openWifiSettings(customSnackbar, slideOut, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**Back is disabled on the splash screen*/
    @Override
    public void onBackPressed() {
    }

    /**Opens the next screen and closes this one*/
    public void openHomeScreen() {
        // finish() removes the splash from the back stack, so back cannot return to it.
        Intent intent = new Intent(SplashActivity.this, TermsActivity.class);
        intent.putExtra("my_boolean_key", false);
        startActivity(intent);
        finish();
    }

    /**
     * Parses the ad config response. Every key read with getString or getJSONArray is required,
     * and a missing one throws JSONException, which ends in applyDefaultAdConfig. AdConfig fields
     * assigned before the failing key keep their new values.
     */
    public static class ConfigListener implements Response.Listener<JSONObject> {

        SplashActivity activity;
        ConfigListener(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(JSONObject response) {

            //Load advanceAds JSON Data
            try {

                AdConfig.reopenFlag = response.getString("ads_on_off");
                AdConfig.openAdRetry = Integer.parseInt(response.getString("inter_cnt"));
                AdConfig.adShownCount = Integer.parseInt(response.getString("inter_back_cnt"));
                AdConfig.adLoadCount = Integer.parseInt(response.getString("native_cnt"));
                AdConfig.quizFlag = response.getString("quiz_flag");

                //Get interstitials JSON array from the JSON object
                JSONArray jsonarray = response.getJSONArray("quiz_inter_url");
                // Entries are appended to whatever the list already holds, so a second response
                // adds its urls again. An element that getString cannot read is skipped, and the
                // others still load.
                for (int i = 0; i < jsonarray.length(); i++) {
                    try {
                        String axis = jsonarray.getString(i);
                        AdConfig.chromeUrls.add(axis);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //Get native JSON array from the JSON object
                JSONArray jsonarray1 = response.getJSONArray("quiz_native_url");
                for (int i = 0; i < jsonarray1.length(); i++) {
                    try {
                        String axis1 = jsonarray1.getString(i);
                        AdConfig.primaryUrls.add(axis1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                AdConfig.primaryFlag = response.getString("extra_screens_flag");
                AdConfig.splashFlag = response.getString("fb_loading");
                AdConfig.appOpenFlag = response.getString("am_loading");
                AdConfig.resumeFlag = response.getString("am_splash_loading");
                AdConfig.appOpenDelay = response.getString("loading_time");
                AdConfig.nativeCount = response.getString("fb_native_layout_type_1234");
                AdConfig.bannerCount = response.getString("fb_native_banner_layout_type_1234");
                AdConfig.fallbackUrl = response.getString("data");
                AdConfig.partnerCode = response.getString("screen_cnt_1_to_3");
                AdConfig.interstitialFlag = response.getString("double_ads");
                AdConfig.rewardFlag = response.getString("refresh_native");
                AdConfig.nativeFlag = response.getString("random_fb_native_layout");
                AdConfig.interstitialCount = response.getString("random_fb_native_layout_choice");
                AdConfig.openAdFlag = response.getString("random_fb_native_banner_layout");
                AdConfig.rewardCount = response.getString("random_fb_native_banner_layout_choice");
                AdConfig.adRequestCount = Integer.parseInt(response.getString("cct_counter_position"));
                AdConfig.adTagText = response.getString("vc_videos_data_url");
                AdConfig.adTimeoutSeconds = response.getString("shorts_no_of_videos");
                AdConfig.adCloseSeconds = response.getString("shorts_ad_position");
                AdConfig.adReloadFlag = response.getString("open_random_vc_or_shorts");
                AdConfig.adRefreshFlag = response.getString("connect_dummy_vc");
                AdConfig.adShowFlag = response.getString("dont_show_inter_in_extra_screens");
                AdConfig.adClickFlag = response.getString("ver_1_dont_show_screens");
                AdConfig.adVideoFlag = response.getString("ver_2_show_all_screens_2nd_time");
                AdConfig.adSkipFlag = response.getString("ver_3_show_all_screens_1st_time");
                AdConfig.alternateFlag = response.getString("fake_call");
                AdConfig.adMobFlag = response.getString("dummy_real_random_open");
                AdConfig.adsFlag = response.getString("ugc_video_call");
                AdConfig.bannerLimit = Integer.parseInt(response.getString("blocked_inter_cnt"));
                AdConfig.nativeLimit = Integer.parseInt(response.getString("blocked_inter_back_cnt"));
                AdConfig.rewardLimit = Integer.parseInt(response.getString("blocked_native_cnt"));
                AdConfig.chromeFlag = response.getString("blocked_quiz_flag");

                //Get interstitials JSON array from the JSON object
                JSONArray jsonarray2 = response.getJSONArray("blocked_quiz_inter_url");
                for (int i = 0; i < jsonarray2.length(); i++) {
                    try {
                        String axis = jsonarray2.getString(i);
                        AdConfig.alternateUrls.add(axis);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //Get native JSON array from the JSON object
                JSONArray jsonarray3 = response.getJSONArray("blocked_quiz_native_url");
                for (int i = 0; i < jsonarray3.length(); i++) {
                    try {
                        String axis1 = jsonarray3.getString(i);
                        AdConfig.failedUrls.add(axis1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                AdConfig.bannerFlag = response.getString("blocked_extra_screens_flag");
                AdConfig.rewardedFlag = response.getString("blocked_fb_loading");
                AdConfig.nativeAdFlag = response.getString("blocked_am_loading");
                AdConfig.bannerAdFlag = response.getString("blocked_am_splash_loading");
                AdConfig.appOpenCount = response.getString("blocked_fb_native_layout_type_1234");
                AdConfig.splashCount = response.getString("blocked_fb_native_banner_layout_type_1234");
                AdConfig.splashAdFlag = response.getString("blocked_fake_call");
                // The blocked_* values are only stored here. applyDefaultAdConfig and
                // ConfigApplyRunnable later copy them over the main fields, so every blocked field
                // must be filled before either one runs.
                AdConfig.adFailCount = Integer.parseInt(response.getString("blocked_cct_counter_position"));

                // The comparison ignores case, so "On" and "ON" also enable this path. Only on
                // this path are the unit ids read and the install referrer consulted. Otherwise
                // the blocked config is applied after the delay and the home screen opens without
                // loading any ads.
                if (AdConfig.reopenFlag.equalsIgnoreCase("on")) {
                    AdConfig.openAdUnitId = response.getString("adx_appopen");
                    AdConfig.interstitialUnitId = response.getString("adx_banner");
                    AdConfig.rewardUnitId = response.getString("adx_inter");
                    AdConfig.nativeUnitId = response.getString("adx_inter_splash");
                    AdConfig.cctFallbackUrl = response.getString("adx_native");
                    AdConfig.analyticsKey = response.getString("fb_native");
                    AdConfig.analyticsUrl = response.getString("fb_native_banner");
                    AdConfig.cctUrl = response.getString("fb_interstitial");
                    AdConfig.cctTargetUrl = response.getString("fb_interstitial_splash");

                    //Start checking URL from Play Store Referrer
                    // Create the listener.
                    InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this.activity).build();
                    InstallReferrerStateListener listener = new ReferrerCheckListener(referrerClient);
                    // Success: onInstallReferrerSetupFinished() is called.
                    // Failure: onInstallReferrerServiceDisconnected() is called.
                    referrerClient.startConnection(listener);
                } else {
                    // Apply the blocked config after 6 s
                    Handler handler = new Handler();
                    // 6000 ms is 6 s. ConfigApplyRunnable then opens the home screen directly,
                    // without the ad loading and 12 s timer that applyDefaultAdConfig runs.
                    handler.postDelayed(new ConfigApplyRunnable(this), 6000);
                }
            } catch (final JSONException e) {
                e.printStackTrace();
                activity.applyDefaultAdConfig();
                Toast.makeText(activity, "Please try again!", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Chooses the main or the blocked ad config from the install referrer once the ad config
         * has arrived.
         */
        public class ReferrerCheckListener implements InstallReferrerStateListener {

            private final InstallReferrerClient client;

            ReferrerCheckListener(InstallReferrerClient client) {
                this.client = client;
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // ---------- connection lost ----------
                activity.applyDefaultAdConfig();
            }

            /**Checks the Link From Google Play Install Referrer*/
            @Override
            public void onInstallReferrerSetupFinished(int i) {

                switch (i) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // The catch does not return, so endConnection below runs after both a
                        // result and a RemoteException.
                        try {
                            // ---------- Connection established ----------
                            ReferrerDetails response = client.getInstallReferrer();

                            //Check for not null
                            if (response != null) {
                                String referrerUrl = response.getInstallReferrer();
                                //A referrer containing one of these comma separated values enables the ads
                                String[] urls = AdConfig.fallbackUrl.split(",");
                                boolean flag = false;
                                for (String adURL : urls) {
                                    if (referrerUrl.contains(adURL)) {
                                        flag = true;
                                        break;
                                    }
                                }
                                // Only a match loads the ads with the main config through
                                // startSplashTimer. Every other outcome goes to
                                // applyDefaultAdConfig, which loads the ads with the blocked
                                // config and runs the same 12 s timer.
                                if (flag) {
                                    AdConfig.adLoadingFlag = true;
                                    activity.startSplashTimer();
                                } else {
                                    AdConfig.adLoadingFlag = false;
                                    activity.applyDefaultAdConfig();
                                }
                            } else {
                                activity.applyDefaultAdConfig();
                            }
                        } catch (RemoteException e) {
                            // ---------- No connection ----------
                            activity.applyDefaultAdConfig();
                        }
                        // ---------- Close connection ----------
                        client.endConnection();
                        break;
                    // Every other response code applies the blocked config as well.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    default:
                        // ---------- No connection ----------
                        activity.applyDefaultAdConfig();
                        break;
                }
            }
        }

        /**
         * This copy must stay in step with applyDefaultAdConfig. Unlike that method, it loads no
         * ads and opens the home screen at once.
         */
        public class ConfigApplyRunnable implements Runnable {

            ConfigListener owner;

            ConfigApplyRunnable(ConfigListener owner) {
                this.owner = owner;
            }

            public void run() {

                AdConfig.openAdRetry = AdConfig.bannerLimit;
                AdConfig.adShownCount = AdConfig.nativeLimit;
                AdConfig.adLoadCount = AdConfig.rewardLimit;
                AdConfig.quizFlag = AdConfig.chromeFlag;
                // These assignments share the list objects rather than copying them. From here on,
                // chromeUrls and alternateUrls are the same list, so anything added to one appears
                // in the other. The same holds for primaryUrls and failedUrls.
                AdConfig.chromeUrls = AdConfig.alternateUrls;
                AdConfig.primaryUrls = AdConfig.failedUrls;
                AdConfig.primaryFlag = AdConfig.bannerFlag;
                AdConfig.splashFlag = AdConfig.rewardedFlag;

                AdConfig.appOpenFlag = AdConfig.nativeAdFlag;
                AdConfig.resumeFlag = AdConfig.bannerAdFlag;
                AdConfig.nativeCount = AdConfig.appOpenCount;
                AdConfig.bannerCount = AdConfig.splashCount;
                AdConfig.alternateFlag = AdConfig.splashAdFlag;
                AdConfig.adRequestCount = AdConfig.adFailCount;

                // These two values are forced, whatever the server sent.
                AdConfig.interstitialFlag = "off";
                AdConfig.nativeUnitId = "";
                owner.activity.openHomeScreen();
            }
        }
    }

    /**Loads the ads and opens the next screen once one is ready or after 12 seconds*/
    public void startSplashTimer() {
        // Loads every ad source and then waits for one to be ready. With 12000 ms in steps of 500
        // ms, readiness is checked about 24 times. In onFinish, a ready interstitial takes
        // precedence over a ready native ad. If neither is ready, the home screen opens without an
        // ad.
        AdSequenceManager.prepare(this);
        InterstitialAdManager.loadPrimaryAd(this);
        NativeBannerAdHelper.loadSecondaryAd(this);
        NativeAdManager.loadFirstAd(this);
        AdFallback.load(this);
        AdManager.loadAdex1NativeBanner(this);
        AdManager.loadAdex1NativeAd(this);
        AdConfig.loadAppOpenAd();
        InterstitialAdManager.adState = "StrClosed";
        final int secondsVisibilityDelay = 12000;
        CountDownTimer countdowntimer = new CountDownTimer(secondsVisibilityDelay, 500) {
            public void onTick(long millisUntilFinished) {
                if (AdSequenceManager.interstitialReady) {
                    cancel();
                    onFinish();
                } else if (AdSequenceManager.nativeReady) {
                    cancel();
                    onFinish();
                }
            }

            public void onFinish() {
                if (AdSequenceManager.interstitialReady) {
                    AdSequenceManager.showWithCallback(SplashActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openHomeScreen();
                        }
                    });
                } else if (AdSequenceManager.nativeReady) {
                    AdFallback.showFallback(SplashActivity.this, new VideoReadyListener() {
                        @Override
                        public void onComplete() {
                            openHomeScreen();
                        }
                    });
                } else {
                    openHomeScreen();
                }
            }
        };
        countdowntimer.start();
    }

    /**Applies the blocked ad config, used when the referrer matches no ad url
     * or the config request fails, then loads the ads*/
    public void applyDefaultAdConfig() {
        // On the request-error path, nothing from a response has been stored yet. The copy then
        // uses whatever the blocked fields already held.
        AdConfig.openAdRetry = AdConfig.bannerLimit;
        AdConfig.adShownCount = AdConfig.nativeLimit;
        AdConfig.adLoadCount = AdConfig.rewardLimit;
        AdConfig.quizFlag = AdConfig.chromeFlag;
        // Same list sharing as in ConfigApplyRunnable: chromeUrls and primaryUrls become the
        // blocked lists themselves, not copies.
        AdConfig.chromeUrls = AdConfig.alternateUrls;
        AdConfig.primaryUrls = AdConfig.failedUrls;
        AdConfig.primaryFlag = AdConfig.bannerFlag;
        AdConfig.splashFlag = AdConfig.rewardedFlag;

        AdConfig.appOpenFlag = AdConfig.nativeAdFlag;
        AdConfig.resumeFlag = AdConfig.bannerAdFlag;
        AdConfig.nativeCount = AdConfig.appOpenCount;
        AdConfig.bannerCount = AdConfig.splashCount;
        AdConfig.alternateFlag = AdConfig.splashAdFlag;
        AdConfig.adRequestCount = AdConfig.adFailCount;

        // These are the same forced values as in ConfigApplyRunnable.
        AdConfig.interstitialFlag = "off";
        AdConfig.nativeUnitId = "";

        AdSequenceManager.prepare(this);
        InterstitialAdManager.loadPrimaryAd(this);
        NativeBannerAdHelper.loadSecondaryAd(this);
        NativeAdManager.loadFirstAd(this);
        AdFallback.load(this);
        AdManager.loadAdex1NativeBanner(this);
        AdManager.loadAdex1NativeAd(this);
        AdConfig.loadAppOpenAd();
        InterstitialAdManager.adState = "StrClosed";
        final int secondsVisibilityDelay = 12000;
        // The same timer rules as in startSplashTimer apply: checks every 500 ms, the interstitial
        // first, and the home screen after 12 s at the latest.
        CountDownTimer countdowntimer = new CountDownTimer(secondsVisibilityDelay, 500) {
            public void onTick(long millisUntilFinished) {
                if (AdSequenceManager.interstitialReady) {
                    cancel();
                    onFinish();
                } else if (AdSequenceManager.nativeReady) {
                    cancel();
                    onFinish();
                }
            }

            public void onFinish() {
                if (AdSequenceManager.interstitialReady) {
                    AdSequenceManager.showWithCallback(SplashActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openHomeScreen();
                        }
                    });
                } else if (AdSequenceManager.nativeReady) {
                    AdFallback.showFallback(SplashActivity.this, new VideoReadyListener() {
                        @Override
                        public void onComplete() {
                            openHomeScreen();
                        }
                    });
                } else {
                    openHomeScreen();
                }
            }
        };
        countdowntimer.start();
    }

    /**Handles the result of the in-app update flow*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 must match the request code passed in startUpdateFlow; change both together. OK and
        // cancel both go on to the ad config. Any other result asks for the update info again,
        // which can start the update flow again instead of going on.
        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK:
                    fetchAppConfig();
                    Toast.makeText(getApplicationContext(), "Update success!", Toast.LENGTH_LONG).show();
                    break;
                case RESULT_CANCELED:
                    fetchAppConfig();
                    Toast.makeText(getApplicationContext(), "Update canceled by user!", Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "Update failed!", Toast.LENGTH_LONG).show();
                    requestUpdateInfo();
                    break;
            }
        }
    }

    ////////////////In App Update//////////////////////

    private void onInstallStateChanged(InstallState state) {
        // 11: downloaded, 4: installed
        if (state.installStatus() == 11) {
            // A downloaded flexible update is not installed until completeUpdate; the bar's button
            // calls it.
            showNoConnectionLayout();
        } else if (state.installStatus() == 4) {
            // After installation, no further states are needed.
            unregisterUpdateListener();
        } else {
        }
    }

    /**
     * Shows the bar whose button calls completeUpdate for a downloaded update. The texts are not
     * set here, so the bar shows the layout's own texts or those set by the offline branch of
     * onCreate.
     */
    public final void showNoConnectionLayout() {
        //Loads the slide OUT and slide IN animations
        Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.x02b1d37n3s_50lze9dd0znkpm4449ohna4);
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.waaojhu_wm__zjz8_gjp3njcm3fy5oebe5i);
        TextView restartButton = findViewById(R.id.restart);
        CoordinatorLayout customSnackbar = findViewById(R.id.customSnackbar);
        customSnackbar.setVisibility(View.VISIBLE);
        customSnackbar.setAnimation(slideIn);
        restartButton.setOnClickListener(view -> {
            // appUpdateManager is created in onCreate, before any path reaches this point.
            if (appUpdateManager != null)
                appUpdateManager.completeUpdate();
            customSnackbar.startAnimation(slideOut);
            customSnackbar.setVisibility(View.GONE);
        });
    }

    public final void unregisterUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
    }

    /**
     * appUpdateManager must already exist, because onCreate creates it before calling this. On
     * failure, the ad config is still fetched, so the screen goes on without the update check.
     */
    public final void requestUpdateInfo() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener((OnSuccessListener<AppUpdateInfo>) appUpdateInfo -> {
            handleUpdateInfo(appUpdateInfo);
        });
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                retryFetchConfig(SplashActivity.this);
            }
        });
    }

    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {

        // 2: update available, 0: flexible update type, 11: downloaded
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.isUpdateTypeAllowed(0)) {
            // fetchAppConfig then waits for onActivityResult with request code 123.
            startUpdateFlow(appUpdateInfo);
        } else if (appUpdateInfo.installStatus() == 11) { // Update already downloaded, offer to complete it.
            showNoConnectionLayout();

        } else {
            fetchAppConfig();

        }
    }

    public final void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Request a flexible update (type 0) with request code 123.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    0, this,
                    //This is the requestCode
                    123);

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**Writes the authentication values built by the native library*/
    public class AuthTask extends AsyncTask<Void, Integer, String> {
        public int firstCode;
        public int firstSuffix;
        public int secondCode;
        public int secondSuffix;
        public int authSuffix;
        public int authCode;
        public String resultOne;
        public String resultTwo;
        public String resultThree;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so all native values are in the fields before
            // doInBackground reads them. The first two natives are called twice, which gives
            // firstCode and firstSuffix for authOne, and secondCode and secondSuffix for authTwo
            // and authThree.
            firstCode = dMMrl8JHAM3j7a2251saX01Z7ViuUUzlC69();
            firstSuffix = bP6SaasZHlVPGamUmsIzDbiLrXD5FJ9h6Js();
            int[] authOne = WCUbmqod3cFNlAbFPh0BTCyyybkXpOeeSJP(firstCode, "interesting.sci.facts", firstSuffix);
            secondCode = dMMrl8JHAM3j7a2251saX01Z7ViuUUzlC69();
            secondSuffix = bP6SaasZHlVPGamUmsIzDbiLrXD5FJ9h6Js();
            authSuffix = h0Thy4oVmEXIPX9WWAASBpZsSLy1wYIsKZU();
            authCode = IRWPHErPnLX4xRcWlvkyJXrd2bhaYlmuyca();

            int[] authTwo = yk55uzimds6axilwinec7eld_sscu2wch1r(secondCode, secondSuffix);
            int[] authThree = y7jauvzz1kcpkzip7b6kfpqoehsancxqxlh(secondCode, secondSuffix);
            // Arrays.toString turns {3, 7} into "[3, 7]", and a null array into "null".
            resultOne = Arrays.toString(authOne);
            resultTwo = Arrays.toString(authTwo);
            resultThree = Arrays.toString(authThree);

        }

        @Override
        public String doInBackground(Void... voids) {

            // Each write has its own try, so a failing write is only printed and the rest still
            // run. Writes 1, 2, 3 and 5 use firstCode and firstSuffix, while 4 and 6 use the
            // second pair. Entry names are built by string concatenation, not addition: authSuffix
            // 5 gives "authentication5", and in write 6 a secondCode of 12 with a secondSuffix of
            // 3 appends "123" to the native string.
            try {
                AuthStore.writeFirst(resultOne, "authentication" + authSuffix, EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts"), getApplicationContext(), firstCode, firstSuffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.writeSecond(resultTwo, "authentication" + authSuffix, EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts"), getApplicationContext(), firstCode, firstSuffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.writeThird(resultThree, "authentication" + authSuffix, EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts"), getApplicationContext(), firstCode, firstSuffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.writeFourth(resultTwo, "authentication" + authCode, EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts"), getApplicationContext(), secondCode, secondSuffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.writeFifth(resultOne, "authentication" + EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts"), getApplicationContext(), firstCode, firstSuffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.writeSixth(resultTwo, "authentication", EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA("interesting.sci.facts") + secondCode + secondSuffix, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // onPostExecute ignores this value.
            return null;
        }

        @Override
        public void onPostExecute(String authToken) {
            // applyUrlConfig decrypts with CryptoConstants.encKey and sEncKey, which only the
            // fetchEncryptionKeys response sets, so that response asks for the url config.
            super.onPostExecute(authToken);
            // Runs on the main thread only after all six writes have been attempted.
            fetchKeysAfterAuth(SplashActivity.this);
        }
    }

    /**Requests the ad config, handled by ConfigListener*/
    public final void fetchAppConfig() {
        //Construct the request queue
        RequestQueue queue = Volley.newRequestQueue(this);
        // A response goes to ConfigListener and a failure to onConfigRequestError. Both lead to
        // the ads and then the home screen.
        String message = "GetData: " + WX1lWWkPycmAWail7yHQTLOySKnzQXzLjG8();
        // 0: GET
        queue.add(new JsonObjectRequest(Request.Method.GET, WX1lWWkPycmAWail7yHQTLOySKnzQXzLjG8(), null,
                new ConfigListener(this), error -> onConfigRequestError(error)));
    }

    /**
     * The blocked config is applied and the ads still load before the toast.
     */
    private void onConfigRequestError(VolleyError error) {
        applyDefaultAdConfig();
        Toast.makeText(this, "Please try again!!", Toast.LENGTH_SHORT).show();
    }

    /**Gets the notification data from the server and schedules the alarm*/
    public final void fetchNotificationData() {
        // The list is created fresh on each call and filled only when the response arrives.
        List<StringPair> nameString = new ArrayList<>();
        //Construct the request queue
        RequestQueue queue = Volley.newRequestQueue(this);
        String message = "url: " + emmjxgngijdqjy5kdgi7thz7obov6jfg47g();

        // 0: GET
        queue.add(new JsonObjectRequest(Request.Method.GET, emmjxgngijdqjy5kdgi7thz7obov6jfg47g(), null,

                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            //Get notification JSON Data

                            // noti_status, noti_interval and notification are required, and a
                            // missing one means nothing is scheduled. The two
                            // multiple-notification keys are optional: optString returns an empty
                            // string instead of throwing.
                            String notiStatus = response.getString("noti_status");
                            // getInt also accepts a numeric string. The value is in hours, as
                            // scheduleNotificationAlarm uses it.
                            int interval = response.getInt("noti_interval");
                            JSONArray notification = response.getJSONArray("notification");
                            String multipleNotiStatus = response.optString("multiple_noti_status");
                            String noMultipleNoti = response.optString("no_multiple_noti");
                            for (int j = 0; j < notification.length(); j++) {
                                nameString.add(new StringPair(notification.getJSONObject(j).getString("title"),
                                        notification.getJSONObject(j).getString("content")));
                            }
                            // The match is case sensitive, unlike ads_on_off, so only the exact
                            // "on" schedules the alarm. The notification list is built before this
                            // check, so a bad item throws even when the status is off.
                            if (notiStatus.equals("on")) {
                                scheduleAlarmFrom(SplashActivity.this, interval, nameString, multipleNotiStatus, noMultipleNoti);
                            }
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Web server error
                    }
                }));
    }

    public final void fetchEncryptionKeys() {
        try {
            // The POST body is {"package":"interesting.sci.facts"}.
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("package", "interesting.sci.facts");
            requestBody = jsonBody.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String http = urlProvider.getEncryptionKeyUrl();
        Uri.Builder builtURI = Uri.parse(http).buildUpon();
        // 1: POST
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                builtURI.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // encKey is stored before sEncKey is read. If sEncKey is missing, only
                            // encKey changes, the url config is not asked for, and a failure here
                            // is only printed.
                            JSONObject jsonObject = new JSONObject(response);
                            CryptoConstants.encKey = jsonObject.getString("encKey");
                            CryptoConstants.sEncKey = jsonObject.getString("sEncKey");
                            fetchUrlConfigAfterAuth(SplashActivity.this);
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        NetworkResponse networkResponse = error.networkResponse;
                        if (error instanceof ParseError) {
                            if (networkResponse != null) {
                                try {
                                    String jsonString = new String(networkResponse.data,
                                            HttpHeaderParser.parseCharset(networkResponse.headers));
                                    JSONObject jsonObject = new JSONObject(jsonString);
                                } catch (UnsupportedEncodingException | JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // The bytes use the charset declared in getBodyContentType. getBody reads the
                    // shared requestBody field when the request is sent. Both fetch methods set it
                    // to the same package body, so their order does not change the bytes.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    return null;
                }
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    public final void fetchUrlConfig() {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("package", "interesting.sci.facts");
            requestBody = jsonBody.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String http = urlProvider.getUrlConfigUrl();
        Uri.Builder builtURI = Uri.parse(http).buildUpon();
        // 1: POST
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                builtURI.toString(),
                response -> applyUrlConfig(response),
                error -> {
                    error.printStackTrace();
                    NetworkResponse networkResponse = error.networkResponse;
                    if (error instanceof ParseError) {
                        if (networkResponse != null) {
                            try {
                                String jsonString = new String(networkResponse.data,
                                        HttpHeaderParser.parseCharset(networkResponse.headers));
                                JSONObject jsonObject = new JSONObject(jsonString);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // Same encoding rule as in fetchEncryptionKeys: the bytes must match the
                    // declared utf-8 charset.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * All five keys are required, and they are read in order. If "video_call_mini_app_stopfind" is
     * missing, the register, config and find-user urls are already set, while stop-find and
     * stickers keep their old values. The key names differ in case ("Mini_App" against "mini_app")
     * and must match the response exactly.
     */
    private void applyUrlConfig(String response) {
        try {
            String decryptedResponse = CryptoUtil.decrypt(response, CryptoConstants.encKey, CryptoConstants.sEncKey);
            JSONObject object = new JSONObject(decryptedResponse);
            String preMessage = object.getString("video_call_Mini_App_register");
            miniAppUrls.setRegisterUrl(preMessage);
            String preImage = object.getString("video_call_Mini_App_config");
            miniAppUrls.setConfigUrl(preImage);
            String preGif = object.getString("video_call_mini_app_video_find_user");
            miniAppUrls.setFindUserUrl(preGif);
            String preUrl = object.getString("video_call_mini_app_stopfind");
            miniAppUrls.setStopFindUrl(preUrl);
            String preText = object.getString("app_send_stickers");
            miniAppUrls.setStickersUrl(preText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**Opens the Phones WIFI_SETTINGS*/
    private void openWifiSettings(CoordinatorLayout customSnackbar, Animation slideOut, View v) {
        // Settings opens first, and then the bar is hidden behind it.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
        customSnackbar.startAnimation(slideOut);
        customSnackbar.setVisibility(View.GONE);
    }

    /**Counts the installs whose referrer feature is not supported, once per device*/
    public void countFeatureNotSupported() {
        // The flag is written only when the node exists. A missing node leaves it false, so a
        // later launch tries again. The count is stored as a string, so "41" is read, parsed and
        // written back as "42".
        SharedPreferences sp = getSharedPreferences("SP_INCREMENT_FEATURE_NOT_SUPPORTED_COUNT", MODE_PRIVATE);
        boolean isCountIncremented = sp.getBoolean("sp_increment_feature_not_supported_count", false);
        if (!isCountIncremented) {
            //Get Firebase Reference to Count
            DatabaseReference keyText = FirebaseDatabase.getInstance().getReference().child("Feature_Not_Supported_Count");
            keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(DatabaseError error) {
                                error.reportError();
                            }

                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                final String count = snapshot.getValue(String.class);
                                int c = Integer.parseInt(count);
                                c++;
                                keyText.setValue(String.valueOf(c));
                            }
                        });
                        // Remember in SharedPreferences that the count was incremented
                        SharedPreferences.Editor editor = getSharedPreferences("SP_INCREMENT_FEATURE_NOT_SUPPORTED_COUNT", MODE_PRIVATE).edit();
                        editor.putBoolean("sp_increment_feature_not_supported_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    error.reportError();
                }
            });
        }
    }

    /**Counts the installs whose referrer service was unavailable, once per device*/
    public void countServiceUnavailable() {
        // Same rules as countFeatureNotSupported: the flag is set only when the node exists, and
        // the count is a string parsed as an int.
        SharedPreferences sp = getSharedPreferences("SP_SERVICE_UNAVAILABLE_COUNT", MODE_PRIVATE);
        boolean isCountIncremented = sp.getBoolean("sp_service_unavailable_count", false);
        if (!isCountIncremented) {
            //Get Firebase Reference to Count
            DatabaseReference keyText = FirebaseDatabase.getInstance().getReference().child("Service_Unavailable_Count");
            keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(DatabaseError error) {
                                error.reportError();
                            }

                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                final String count = snapshot.getValue(String.class);
                                int c = Integer.parseInt(count);
                                c++;
                                keyText.setValue(String.valueOf(c));
                            }
                        });
                        // Remember in SharedPreferences that the count was incremented
                        SharedPreferences.Editor editor = getSharedPreferences("SP_SERVICE_UNAVAILABLE_COUNT", MODE_PRIVATE).edit();
                        editor.putBoolean("sp_service_unavailable_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    error.reportError();
                }
            });
        }
    }

    /**Counts the successful referrer connections, once per device*/
    public void countOkClicks() {
        // Same rules as the other two counters: the flag is set only when the node exists, and the
        // count is a string parsed as an int.
        SharedPreferences sp = getSharedPreferences("SP_INCREMENT_OK_COUNT", MODE_PRIVATE);
        boolean isCountIncremented = sp.getBoolean("sp_increment_ok_count", false);
        if (!isCountIncremented) {
            //Get Firebase Reference to Count
            DatabaseReference keyText = FirebaseDatabase.getInstance().getReference().child("OK_Count");
            keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(DatabaseError error) {
                                error.reportError();
                            }

                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                final String count = snapshot.getValue(String.class);
                                int c = Integer.parseInt(count);
                                c++;
                                keyText.setValue(String.valueOf(c));
                            }
                        });
                        // Remember in SharedPreferences that the count was incremented
                        SharedPreferences.Editor editor = getSharedPreferences("SP_INCREMENT_OK_COUNT", MODE_PRIVATE).edit();
                        editor.putBoolean("sp_increment_ok_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    error.reportError();
                }
            });
        }
    }

    /**Starts checking Install Referrer retrieved from Play Store*/
    public void checkInstallReferrer() {
        // Create the listener.
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        InstallReferrerStateListener listener = new InstallReferrerStateListener() {
            /**Checks the Link From Google Play Install Referrer*/
            @Override
            public void onInstallReferrerSetupFinished(int i) {

                switch (i) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // ---------- Connection established ----------
                        countOkClicks();
                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();

                            //Check for not null
                            if (response != null) {
                                String premium = response.getInstallReferrer();
                                // The referrer is read as "key=value&key=value", and only the
                                // first two pairs are used. "utm_source=abc&utm_medium=cpc" gives
                                // word1 "abc" and word2 "cpc", which is recorded under
                                // "cpc_links". Any other medium, in any case but "cpc", goes to
                                // "non_cpc_links".
                                String[] scripts = premium.split("&");
                                String word1 = "";
                                String word2 = "";
                                if (scripts.length >= 1 && scripts[0].contains("=")) {
                                    word1 = scripts[0].split("=", -1)[1];
                                }
                                if (scripts.length >= 2 && scripts[1].contains("=")) {
                                    word2 = scripts[1].split("=", -1)[1];
                                }
                                String referrerUrl = response.getInstallReferrer();
                                //Store Values
                                if (word2.equalsIgnoreCase("cpc")) {
                                    recordReferrerEvent("cpc_links", referrerUrl);
                                } else {
                                    recordReferrerEvent("non_cpc_links", referrerUrl);
                                }

                            } else {
                                return;
                            }
                        } catch (RemoteException e) {
                            // ---------- No connection ----------
                        }
                        // ---------- Close connection ----------
                        referrerClient.endConnection();
                        break;
                    // Only counted; no referrer is read or recorded on this path.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        countFeatureNotSupported();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection could not be established
                        countServiceUnavailable();
                        break;
                }
            }

            /**Called when the referrer service disconnects*/
            @Override
            public void onInstallReferrerServiceDisconnected() {
                // ---------- connection lost ----------
            }
        };
        // Success: onInstallReferrerSetupFinished() is called.
        // Failure: onInstallReferrerServiceDisconnected() is called.
        referrerClient.startConnection(listener);
    }

    /**Records the user from what link the user downloaded the app from*/
    public void recordReferrerEvent(String referrerType, String referrerUrl) {

        // One flag covers both "cpc_links" and "non_cpc_links". Once any type is recorded on this
        // device, neither is recorded again.
        SharedPreferences sp = getSharedPreferences("RDB_USER_CREATED", MODE_PRIVATE);
        boolean val = sp.getBoolean("rdb_user_created", false);
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        if (!val) {
            DatabaseReference keyText = FirebaseDatabase.getInstance().getReference().child(referrerType).child(android_id);

            keyText.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // The entry is written only when this device has none under this type. The
                    // flag is set after the first snapshot either way.
                    if (!snapshot.exists()) {
                        Calendar calendar = Calendar.getInstance();
                        String pattern = "MM-dd-yyyy HH:mm:ss";
                        // The pattern gives month-day-year with 24-hour time, formatted in the
                        // device's default locale and time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                        String date = simpleDateFormat.format(calendar.getTime()).toString();
                        // This is the same node as keyText's parent, so the entry lands at
                        // referrerType/android_id.
                        DatabaseReference userTable = FirebaseDatabase.getInstance().getReference(referrerType);
                        LoginCredentials loginCredentials = new LoginCredentials(android_id, referrerUrl, date);
                        userTable.child(android_id).setValue(loginCredentials);
                    }
                    // Remember in SharedPreferences that the user was recorded
                    SharedPreferences.Editor editor = getSharedPreferences("RDB_USER_CREATED", MODE_PRIVATE).edit();
                    editor.putBoolean("rdb_user_created", true);
                    editor.apply();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    error.reportError();
                }
            });
        }
    }
}
