/*
 * Tests the splash screen. It checks the network, fetches keys and URLs, parses the ad config and
 * schedules a repeating alarm. An install referrer check counts each install in Firebase Realtime
 * Database under its referrer outcome and chooses the main or the blocked config. A timer opens
 * TermsActivity once ads are ready. LocalServers supply the HTTP answers when started. Other tests
 * clear the active network or let the request fail, then call the listeners or the timer directly.
 * Network answers come on other threads, so await polls the main looper, and value reads a
 * database node once.
 */
package call.online.face.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import interesting.sci.facts.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import notice.post.report.ads.AdConfig;
import notice.post.report.ads.AdStatics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdSequenceManager;
import unnamed.CryptoConstants;
import unnamed.LanguageHelper;
import unnamed.server.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stopServers() {
        LocalServers.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        // Up to 500 rounds of idle plus a 20 ms sleep, about ten seconds. The condition is checked
        // before each round, and met keeps the last result for the assert.
        for (int i = 0; i < 500 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(met);
    }

    /**
     * Drains the queue of started activities until it finds TermsActivity. Action-only intents
     * with no component are skipped. Each call consumes what it reads, so a second call finds only
     * a later start.
     */
    private static Intent startedTerms(SplashActivity splash) {
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (TermsActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void onLineStoresKeysAndUrlConfigParsesAdConfigSchedulesAlarmThenTerms() throws Exception {
        LocalServers.start(app);
        DatabaseReference notSupported = FirebaseDatabase.getInstance().getReference().child("Feature_Not_Supported_Count");
        // Starting the counter at "41" makes the single increment visible as "42".
        notSupported.setValue("41");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LanguageHelper urls = new LanguageHelper(app);
        // The splash is done when a call event key is stored and the ad tag text holds the
        // video-list URL.
        await(() -> !urls.getCallEventKey().isEmpty() && AdConfig.adTagText.endsWith("/video_list"));
        assertEquals("Z4xk8Pq2Mv6Tr1Lw", CryptoConstants.encKey);
        assertEquals("register_user", urls.getLanguage());
        assertEquals("login_user", urls.getLoginEventKey());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        // Repeat interval: 6 h × 60 min × 60 s × 1000 ms = 21,600,000 ms.
        assertEquals(6L * 60 * 60 * 1000, alarms.peekNextScheduledAlarm().getIntervalMs());
        // No Play Store here: the referrer feature is not supported, so the blocked config is applied.
        assertEquals(5, AdConfig.openAdRetry);
        assertEquals("off", AdConfig.interstitialFlag);
        // Thirteen simulated seconds are enough for the splash timer to start TermsActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNotNull(startedTerms(splash));
        // The install is counted once under that referrer answer.
        assertEquals("42", value(notSupported));
    }

    /**
     * Reads a node once. The anonymous listener cannot assign a local, so it fills a one-element
     * array, and idling the main looper delivers the callback. A missing node gives null, and so
     * does a cancelled read.
     */
    private static String value(DatabaseReference node) {
        String[] value = new String[1];
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.exists() ? String.valueOf(snapshot.getValue(Object.class)) : null;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void playStoreReferrerIsCountedOnceAndOneWithoutPairsIsRecordedAsNonCpc() throws Exception {
        // No active network, so the test drives the referrer check itself instead of the normal
        // splash flow.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The device id is the key recorded under non_cpc_links.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(playStore);
        // The Play Store package, its referrer service and the bind intent filter are registered
        // so InstallReferrerClient can bind. The stub answers with the referrer "organic".
        ComponentName service = new ComponentName(playStore.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "organic");
                return answer;
            }
        });
        DatabaseReference ok = FirebaseDatabase.getInstance().getReference().child("OK_Count");
        ok.setValue("7");
        Robolectric.buildActivity(SplashActivity.class).setup().get().checkInstallReferrer();
        shadowOf(Looper.getMainLooper()).idle();
        // "7" becomes "8": an OK referrer answer is counted once.
        assertEquals("8", value(ok));
        // "organic" has no key=value pairs, so an entry for device1 must be written under
        // non_cpc_links.
        assertNotNull(value(FirebaseDatabase.getInstance().getReference("non_cpc_links").child("device1")));
    }

    @Test
    public void failedConfigRequestAppliesBlockedConfigThenTerms() {
        // Set to "on" so the loop below can see the blocked config turn it off.
        AdConfig.interstitialFlag = "on";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls in 100 ms steps, up to ten seconds, until the failed request applies the blocked
        // config; no LocalServers are running here.
        for (int i = 0; i < 100 && !"off".equals(AdConfig.interstitialFlag); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The failed request toasts with two "!"; the missing-key case below uses one, so the two
        // paths can be told apart.
        assertEquals("Please try again!!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNotNull(startedTerms(splash));
    }

    @Test
    public void offLineShowsTheBarWhoseButtonOpensWifiSettings() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View bar = splash.findViewById(R.id.customSnackbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The restart button must open Wi-Fi settings and hide the bar, and without a network the
        // splash never reaches Terms.
        splash.findViewById(R.id.restart).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(View.GONE, bar.getVisibility());
        assertNull(startedTerms(splash));
    }

    @Test
    public void configMissingAKeyAppliesTheBlockedConfig() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A marker value: after the incomplete response, quizFlag must hold it.
        AdConfig.chromeFlag = "blocked";
        // The response has only four keys. The test expects reopenFlag "on", quizFlag set to the
        // marker and the single-"!" toast.
        new SplashActivity.ConfigListener(splash).onResponse(new JSONObject()
                .put("ads_on_off", "on").put("inter_cnt", "1").put("inter_back_cnt", "1").put("native_cnt", "1"));
        assertEquals("on", AdConfig.reopenFlag);
        assertEquals("blocked", AdConfig.quizFlag);
        assertEquals("Please try again!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referrerMatchingAListedValueChoosesTheMainConfig() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity.ConfigListener config = new SplashActivity.ConfigListener(
                Robolectric.buildActivity(SplashActivity.class).setup().get());
        // A comma-separated list: "utm_source=ads&utm_medium=cpc" contains "utm_source=ads", so it
        // picks the main config. The organic referrer below contains neither value, so it does
        // not.
        AdConfig.fallbackUrl = "utm_source=ads,gclid";
        // ReferrerCheckListener is an inner class, so each instance is bound to this
        // ConfigListener.
        config.new ReferrerCheckListener(referrer("utm_source=ads&utm_medium=cpc"))
                .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertTrue(AdConfig.adLoadingFlag);
        config.new ReferrerCheckListener(referrer("utm_source=other&utm_medium=organic"))
                .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertFalse(AdConfig.adLoadingFlag);
        // A setup answer with no case of its own still applies the blocked config.
        AdConfig.interstitialFlag = "on";
        config.new ReferrerCheckListener(referrer("")).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR);
        assertEquals("off", AdConfig.interstitialFlag);
    }

    @Test
    public void interstitialAndNativeReadyOnOneTickOpenTheNextScreenOnce() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both ready flags are set before the timer starts, so its first one-second tick must open
        // the next screen.
        AdSequenceManager.interstitialReady = true;
        AdSequenceManager.nativeReady = true;
        splash.startSplashTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(startedTerms(splash));
        // The second drain finds nothing: Terms was started exactly once.
        assertNull(startedTerms(splash));
    }

    /**
     * Stub client: always ready, its connection calls do nothing, and it returns referrer details
     * built from a bundle that holds the given string under "install_referrer".
     */
    private static InstallReferrerClient referrer(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", url);
        return new InstallReferrerClient() {
            public boolean isReady() {
                return true;
            }

            public void startConnection(InstallReferrerStateListener listener) {
            }

            public void endConnection() {
            }

            public ReferrerDetails getInstallReferrer() {
                return new ReferrerDetails(bundle);
            }
        };
    }
}
