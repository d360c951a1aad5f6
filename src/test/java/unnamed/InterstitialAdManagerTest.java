/*
 * Robolectric tests for InterstitialAdManager, which keeps two interstitial slots (primary and
 * secondary), an app-open fallback in AdFallback, a state string and counters, all in static
 * fields, with behaviour gated by static flags on AdApplication. setUp resets every one of those
 * statics, because they outlive each test and one test's leftovers would change the next. Loads
 * and shows post their work to the main looper, so tests idle it before asserting: idle runs what
 * is due now, and idleFor advances the clock past the 1500 ms delay. The cases cover slot
 * alternation with the fallback, waiting behind dialogs, the alternate path that opens a URL or a
 * prompt, and the counters that decide which calls try an ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import notice.post.report.ads.AdApplication;
import notice.post.report.ads.AdStatics;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialAdManagerTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    private Activity activity;
    private int completed;
    /**
     * Counts completions; comparing completed with the number of calls shows whether each call
     * finished exactly once.
     */
    private final VideoReadyListener done = () -> completed++;

    @Before
    public void setUp() {
        // setup drives the activity to resumed, so dialogs can be shown on it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager.primaryAd = null;
        InterstitialAdManager.secondaryAd = null;
        InterstitialAdManager.primaryAdLoaded = false;
        InterstitialAdManager.secondaryAdLoaded = false;
        // "StrClosed" is the resting state the tests expect the manager to return to after each
        // show.
        InterstitialAdManager.adState = "StrClosed";
        // Shared by showWithCallback and showWithAltInterval; each ad try moves it on by one.
        InterstitialAdManager.sequenceCounter = 1;
        InterstitialAdManager.showCount = 0;
        InterstitialAdManager.secondShowCount = 0;
        AdFallback.fallbackAd = null;
        AdApplication.reopenFlag = "on";
        AdApplication.splashFlag = "off";
        // The same 1500 ms the dialog tests advance the looper by.
        AdApplication.appOpenDelay = "1500";
        // With openAdRetry and adShownCount at 1, every call tries an ad;
        // countersAndFlagsGateWhichCallsTryAnAd raises them to space out the tries.
        AdApplication.openAdRetry = 1;
        AdApplication.adShownCount = 1;
        AdApplication.adRequestCount = 0;
        AdApplication.alternateFlag = "off";
        AdApplication.adLoadingFlag = false;
        AdApplication.quizFlag = "on";
        // The single URL the alternate path opens; the started intent's data must begin with it,
        // followed by a query string.
        AdApplication.chromeUrls = new ArrayList<>(Collections.singletonList("https://promo.example/atmequiz"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showWithCallbackShowsPrimaryThenSecondaryThenFallback() {
        // The load only completes once the looper is idled.
        InterstitialAdManager.loadPrimaryAd(activity);
        idle();
        assertTrue(InterstitialAdManager.primaryAdLoaded);

        // The first show uses the primary ad, completes, clears primary and loads the secondary
        // slot.
        InterstitialAdManager.showWithCallback(activity, done);
        idle();
        assertEquals(1, completed);
        assertNull(InterstitialAdManager.primaryAd);
        assertTrue(InterstitialAdManager.secondaryAdLoaded);

        // The next show alternates to the secondary ad, clears it and reloads primary.
        InterstitialAdManager.showWithCallback(activity, done);
        idle();
        assertEquals(2, completed);
        assertNull(InterstitialAdManager.secondaryAd);
        assertTrue(InterstitialAdManager.primaryAdLoaded);

        // Neither slot ready: the fallback ad is shown instead, and loaded again after it.
        InterstitialAdManager.primaryAd = null;
        InterstitialAdManager.primaryAdLoaded = false;
        AdFallback.load(activity);
        idle();
        AppOpenAd fallback = AdFallback.fallbackAd;
        assertNotNull(fallback);
        InterstitialAdManager.showWithCallback(activity, done);
        // The completion is posted, so the count stays at 2 until the looper runs.
        assertEquals(2, completed);
        idle();
        assertEquals(3, completed);
        assertEquals("StrClosed", InterstitialAdManager.adState);
        assertNotNull(AdFallback.fallbackAd);
        // After the fallback is shown, a different fallback ad object is loaded in its place.
        assertTrue(AdFallback.fallbackAd != fallback);
        assertEquals(3, InterstitialAdManager.showCount);
    }

    @Test
    public void showWaitsBehindTheLoadingDialog() {
        // splashFlag "on" makes show wait behind loadingDialog for appOpenDelay before showing.
        AdApplication.splashFlag = "on";
        InterstitialAdManager.loadPrimaryAd(activity);
        idle();

        InterstitialAdManager.show(activity);
        Dialog dialog = InterstitialAdManager.loadingDialog;
        assertTrue(dialog.isShowing());
        // The ad is already loaded while the dialog is up, so the wait comes from the delay, not
        // from loading.
        assertTrue(InterstitialAdManager.primaryAd.isAdLoaded());
        // A second tap during the wait: the wait still closes the dialog that is up.
        InterstitialAdManager.show(activity);

        // After 1500 ms the dialog is closed, its field cleared, the primary ad shown and cleared,
        // and the state back to "StrClosed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertNull(InterstitialAdManager.loadingDialog);
        assertNull(InterstitialAdManager.primaryAd);
        assertEquals("StrClosed", InterstitialAdManager.adState);
    }

    @Test
    public void showPreferringPrimaryUsesTheWaitingDialog() {
        AdApplication.splashFlag = "on";
        InterstitialAdManager.loadSecondaryAd(activity);
        idle();

        // With only the secondary ad loaded, the call still waits behind waitingDialog, and done
        // is not called until the delay ends.
        InterstitialAdManager.showPreferringPrimary(activity, done);
        Dialog dialog = InterstitialAdManager.waitingDialog;
        assertTrue(dialog.isShowing());
        assertEquals(0, completed);
        // A second call during the wait; completed ending at 1 shows it adds no completion of its
        // own.
        InterstitialAdManager.showPreferringPrimary(activity, done);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertNull(InterstitialAdManager.waitingDialog);
        assertEquals(1, completed);
        assertNull(InterstitialAdManager.secondaryAd);
        assertTrue(InterstitialAdManager.primaryAdLoaded);
    }

    @Test
    public void showWithAltIntervalTakesTheAlternateEveryAdRequestCountThCall() {
        // adRequestCount 2 sends every second call down the alternate path, and adLoadingFlag true
        // makes that path open the URL.
        AdApplication.adRequestCount = 2;
        AdApplication.alternateFlag = "on";
        AdApplication.adLoadingFlag = true;

        InterstitialAdManager.showWithAltInterval(activity, done);
        // The first call is not an alternate one: it completes without starting any activity.
        assertEquals(1, completed);
        assertNull(shadowOf(activity).getNextStartedActivity());

        InterstitialAdManager.showWithAltInterval(activity, done);
        assertEquals(2, completed);
        // The second call starts an activity for the URL with a query appended, and still
        // completes.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://promo.example/atmequiz?"));
        // Two calls moved the counter from 1 to 3.
        assertEquals(3, InterstitialAdManager.sequenceCounter);

        // Without adLoadingFlag the alternate is the prompt, which completes when closed.
        AdApplication.adRequestCount = 1;
        AdApplication.adLoadingFlag = false;
        // The alternate is now the prompt dialog: done waits until its close button is clicked.
        InterstitialAdManager.showWithAltInterval(activity, done);
        assertEquals(2, completed);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog && prompt.isShowing());
        prompt.findViewById(interesting.sci.facts.R.id.ad1_prompt_close).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(3, completed);
    }

    @Test
    public void countersAndFlagsGateWhichCallsTryAnAd() {
        AdApplication.adShownCount = 2;
        AdApplication.openAdRetry = 3;
        AdApplication.adRequestCount = 5;
        // adShownCount 2 gates showWithAltInterval and openAdRetry 3 gates showWithCallback, while
        // secondShowCount and showCount go up on every call.
        for (int i = 0; i < 3; i++) InterstitialAdManager.showWithAltInterval(activity, done);
        for (int i = 0; i < 4; i++) InterstitialAdManager.showWithCallback(activity, done);
        // Nothing is ready, so every call completes at once; calls 1 and 3 of the first and
        // 1 and 4 of the second tried an ad and moved the shared sequence counter.
        assertEquals(7, completed);
        assertEquals(3, InterstitialAdManager.secondShowCount);
        assertEquals(4, InterstitialAdManager.showCount);
        // Four ad tries in total moved the counter from 1 to 5.
        assertEquals(5, InterstitialAdManager.sequenceCounter);

        // A zero count tries nothing and counts nothing.
        AdApplication.adShownCount = 0;
        AdApplication.openAdRetry = 0;
        InterstitialAdManager.showWithAltInterval(activity, done);
        InterstitialAdManager.showWithCallback(activity, done);
        assertEquals(9, completed);
        assertEquals(3, InterstitialAdManager.secondShowCount);
        assertEquals(4, InterstitialAdManager.showCount);

        // Ads switched off: every call completes and nothing is loaded.
        AdApplication.reopenFlag = "off";
        InterstitialAdManager.primaryAd = null;
        InterstitialAdManager.show(activity);
        InterstitialAdManager.showPreferringPrimary(activity, done);
        InterstitialAdManager.loadPrimaryAd(activity);
        assertEquals(10, completed);
        assertNull(InterstitialAdManager.primaryAd);
    }
}
