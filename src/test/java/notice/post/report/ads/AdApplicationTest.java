/*
 * Tests AdApplication's app-open ad flow when the app comes to the foreground, and its custom-tab
 * launcher. setUp fixes the config statics, and the AdStatics rule restores them after each test.
 * foreground() drives an activity through start and stop so the process lifecycle sees the app
 * enter and leave the foreground. It then idles 1000 ms, which equals appOpenDelay, so the delayed
 * show finishes inside each call.
 */
package notice.post.report.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import interesting.sci.facts.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import unnamed.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdApplication.class)
public class AdApplicationTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    /**
     * A bare activity with this simple name. The test expects no loading dialog while it is in
     * front, and expects the cached ad to be left in place.
     */
    public static class SplashScreenActivity extends Activity {
    }

    @Before
    public void setUp() {
        // appOpenDelay "1000" must match the 1000 ms idles below, or the dialog would still be
        // showing when the assertions run. "StrClosed" is the interstitial state that a finished
        // show is expected to restore.
        AdApplication.reopenFlag = "on";
        AdApplication.splashFlag = "off";
        AdApplication.appOpenFlag = "on";
        AdApplication.appOpenDelay = "1000";
        AdApplication.quizFlag = "on";
        AdApplication.customTabOpened = false;
        AdApplication.chromeFlowActive = false;
        AdApplication.appOpenAd = null;
        AdApplication.appOpenShown = false;
        InterstitialAdManager.adState = "StrClosed";
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that becomes due. With 0,
     * it runs only the tasks already posted.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts an activity (the app comes to the foreground), then stops it again. */
    private static void foreground(Class<? extends Activity> type, Runnable whileStarted) {
        // setup() takes the activity through create, start and resume, which brings the process to
        // the foreground.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        whileStarted.run();
        controller.pause().stop();
        idleFor(1000);
        // Empties the interstitial slot, so an ad loaded during one foreground does not carry into
        // the next.
        InterstitialAdManager.primaryAd = null;
        InterstitialAdManager.primaryAdLoaded = false;
    }

    @Test
    public void appOpenAdOnForegroundSkipsSplashAndCustomTab() {
        // A new process has a new ProcessLifecycleOwner; the sandbox keeps the one of earlier
        // tests, with their applications as observers: drop those, as the system would.
        Object app = RuntimeEnvironment.getApplication();
        // Reads the registry's private observer map through reflection. Observers are collected
        // first and removed afterwards, so the map is not changed while it is being walked.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> e : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(registry, "mObserverMap")) {
            if (e.getKey() != app) stale.add(e.getKey());
        }
        stale.forEach(registry::removeObserver);
        // Runs the lifecycle owner's initializer again, so the process lifecycle hooks into this
        // test's application.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AdApplication.loadAppOpenAd();
        // The load result is posted to the main looper. Idling 0 ms delivers it before the ad is
        // read.
        idleFor(0);
        AppOpenAd ad = AdApplication.getAppOpenAd();
        assertNotNull(ad);

        // A pending custom-tab return takes the place of the ad once. No dialog appears, the flag
        // is cleared, and the same ad stays cached.
        AdApplication.customTabOpened = true;
        foreground(Activity.class, () -> assertNull(AdApplication.loadingDialog));
        assertFalse(AdApplication.customTabOpened);
        assertSame(ad, AdApplication.getAppOpenAd());

        foreground(SplashScreenActivity.class, () -> assertNull(AdApplication.loadingDialog));
        assertSame(ad, AdApplication.getAppOpenAd());

        // Only this third foreground shows the ad. The dialog is visible at first and gone after
        // the 1000 ms delay. After dismissal, appOpenShown and the interstitial state are back to
        // idle, and a different ad has been loaded.
        foreground(Activity.class, () -> {
            Dialog dialog = AdApplication.loadingDialog;
            assertTrue(dialog.isShowing());
            idleFor(1000);
            assertFalse(dialog.isShowing());
            assertFalse(AdApplication.appOpenShown);
            assertEquals("StrClosed", InterstitialAdManager.adState);
            // Shown and dismissed, so the next one is loaded.
            assertNotNull(AdApplication.getAppOpenAd());
            assertTrue(ad != AdApplication.getAppOpenAd());
        });
    }

    @Test
    public void secondForegroundDuringTheDelayShowsNoSecondDialogOrAd() {
        // Set directly, because no lifecycle callback sets the current activity in this test.
        AdApplication.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AdApplication.loadAppOpenAd();
        idleFor(0);
        AppOpenAd ad = AdApplication.getAppOpenAd();
        AdApplication.showAppOpenAd();
        Dialog dialog = AdApplication.loadingDialog;
        // A second call during the delay must reuse the dialog already showing, not open another
        // one or show a second ad.
        AdApplication.showAppOpenAd();
        assertSame(dialog, AdApplication.loadingDialog);
        idleFor(1000);
        assertFalse(dialog.isShowing());
        assertFalse(AdApplication.appOpenShown);
        assertTrue(ad != AdApplication.getAppOpenAd());
    }

    /**
     * Both URL lists get the same single entry, so the URL picked is known whichever list an entry
     * point reads. Returns null when no activity was started.
     */
    private static Intent openTab(Activity activity, boolean primary, String url) {
        AdApplication.chromeUrls = new ArrayList<>(Collections.singletonList(url));
        AdApplication.primaryUrls = new ArrayList<>(Collections.singletonList(url));
        if (primary) AdApplication.openCustomTabUrl(activity);
        else AdApplication.openCustomTab(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void customTabsPickUrlAndToolbarColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The non-primary entry adds "?" and a fixed query string to the URL and targets the
        // com.android.chrome package. It sets both customTabOpened and chromeFlowActive.
        Intent tab = openTab(activity, false, "https://promo.example/atmegame");
        assertEquals("https://promo.example/atmegame?qufhrye634gerghwe783hbwerguit78", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(ContextCompat.getColor(activity, R.color.ad1_game), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(AdApplication.customTabOpened);
        assertTrue(AdApplication.chromeFlowActive);

        // Cleared here so the next assertion shows that the primary entry leaves it false.
        AdApplication.customTabOpened = false;
        tab = openTab(activity, true, "https://promo.example/quizzop");
        assertEquals(ContextCompat.getColor(activity, R.color.ad1_quizzop), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertFalse(AdApplication.customTabOpened);

        // The first match wins, and no match keeps the default colour.
        tab = openTab(activity, true, "https://qureka.example/gamezop");
        assertEquals(ContextCompat.getColor(activity, R.color.ad1_qureka), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        tab = openTab(activity, false, "https://promo.example/other");
        assertEquals(ContextCompat.getColor(activity, R.color.ad1_gamezop), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));

        AdApplication.quizFlag = "off";
        // With quizFlag off, the non-primary entry starts nothing for a quiz URL.
        assertNull(openTab(activity, false, "https://promo.example/atmequiz"));
    }
}
