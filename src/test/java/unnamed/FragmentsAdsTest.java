/*
 * Tests a group of ad classes: the overlay launcher, the interstitial load checks, the
 * multi-window detector, the engine load callback, the service factories and the view-bounds
 * setter. Behaviour switches are read from the FlagStore singleton. resetFlags sets every flag
 * these tests touch back to null, which the tests treat as the default. A plain Application is
 * configured, so AdApplication does not run here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentsAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        // Any flag a test sets must be listed here, or its value carries into later tests in the
        // same sandbox.
        for (Flag flag : new Flag[]{AdFlags.recreateOverlayWebView, EngineFlags.reportLoadResults, RemoteFlags.BACKGROUND_LOAD,
                ConfigFlags.LOAD_IN_BACKGROUND, ConfigFlags.MULTI_WINDOW_CHECK, ConfigFlags.USE_SYSTEM_MULTI_WINDOW}) {
            FlagStore.getInstance().setValue(flag, null);
        }
    }

    /**
     * Runs the pending ad result at once, so the launcher already has it. The factory lambda
     * records every web view it creates, so tests can count replacements. The tracker is passed
     * along with a flag saying whether it is non-null. After opening, the method checks that the
     * started intent targets the overlay activity and takes the parcel out of it.
     */
    private AdOverlayInfoParcel openOverlay(AdWebView current, List<AdWebView> made, ViewabilityTracker tracker, List<String> events) {
        PendingResult ad = new PendingResult(() -> new OverlayAd(true, "controller"));
        ad.run();
        AdResponseConfig config = new AdResponseConfig(new HtmlContent("https://ad.test/", "<p>ad</p>"), true, false, 1, "resp-9");
        new AdOverlayLauncher(app, (size, options, listener) -> {
            AdWebView view = new AdWebView(app);
            made.add(view);
            return view;
        }, new AdRequestInfo("320x480", "unit-7"), new OverlayListener() {
        }, config, ad, current, tracker, tracker != null).open(true, app, () -> events.add("shown"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayActivityStarter.OVERLAY_ACTIVITY, started.getComponent().getClassName());
        return OverlayActivityStarter.takeInfo(started);
    }

    @Test
    public void adOverlayLauncherReplacesAFailedWebViewAndStartsTheOverlay() {
        AdWebView failed = new AdWebView(app);
        // A web view marked as failed is replaced by exactly one new view. The new view has the
        // HTML loaded, JavaScript on and inOverlay set.
        failed.onClientFailure();
        List<AdWebView> made = new ArrayList<>();
        List<String> events = new ArrayList<>();
        AdOverlayInfoParcel info = openOverlay(failed, made, new ViewabilityTracker(true, true, 2.5f), events);
        assertEquals(1, made.size());
        AdWebView fresh = made.get(0);
        assertSame(fresh, info.webView);
        assertTrue(fresh.inOverlay);
        assertTrue(fresh.getSettings().getJavaScriptEnabled());
        assertEquals("<p>ad</p>", shadowOf(fresh).getLastLoadDataWithBaseURL().data);
        assertEquals("controller", info.overlayController);
        assertEquals(1, info.orientation);
        assertEquals("resp-9", info.responseId);
        assertEquals("unit-7", info.adUnitId);
        OverlaySettings settings = (OverlaySettings) info.settings;
        assertTrue(settings.canReceivePings);
        assertTrue(settings.shouldRetryOpenUrl);
        // 2.5f is the interval given to the tracker above, and a delta of 0 requires an exact
        // match.
        assertEquals(2.5f, settings.viewabilityTrackingInterval, 0);
        assertTrue(settings.shouldRetry);
        assertTrue(settings.closeButtonEnabled);
        assertFalse(settings.backButtonEnabled);
        // The shown callback ran exactly once.
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void adOverlayLauncherKeepsTheWebViewWhenNoReplacementIsDue() {
        AdWebView healthy = new AdWebView(app);
        List<AdWebView> made = new ArrayList<>();
        // A healthy view is kept. With no tracker, the overlay cannot receive pings.
        AdOverlayInfoParcel info = openOverlay(healthy, made, null, new ArrayList<>());
        assertSame(healthy, info.webView);
        assertFalse(((OverlaySettings) info.settings).canReceivePings);

        AdWebView failed = new AdWebView(app);
        failed.onClientFailure();
        // With recreateOverlayWebView false, even a failed view is kept and the factory is never
        // called.
        FlagStore.getInstance().setValue(AdFlags.recreateOverlayWebView, false);
        assertSame(failed, openOverlay(failed, made, null, new ArrayList<>()).webView);
        assertTrue(made.isEmpty());
    }

    @Test
    public void interstitialLoadChecksArgumentsAndThreadThenLoads() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("kw", "news");
        AdRequestData request = new AdRequestData(extras);
        List<InterstitialAd2> loaded = new ArrayList<>();
        InterstitialAd2.load(app, "unit-1", request, loaded::add);
        // The result is read straight after load returns, so on the main thread the callback has
        // already run.
        assertEquals("unit-1", loaded.get(0).getAdWrapper().adUnitId);
        assertEquals("news", loaded.get(0).getAdWrapper().requestData.getString("kw"));

        NullPointerException missing = assertThrows(NullPointerException.class, () -> InterstitialAd2.load(app, null, request, loaded::add));
        assertEquals("AdUnitId cannot be null.", missing.getMessage());
        AtomicReference<Throwable> offMain = new AtomicReference<>();
        // The load runs on a separate thread, and its exception is captured there. A throw on that
        // thread would not fail the test by itself, so the message is checked afterwards.
        Thread thread = new Thread(() -> {
            try {
                InterstitialAd2.load(app, "unit-1", request, loaded::add);
            } catch (Throwable t) {
                offMain.set(t);
            }
        });
        thread.start();
        thread.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain.get().getMessage());

        // With both background flags on, the callback runs off the main thread. The latch waits up
        // to 5 s for it.
        FlagStore.getInstance().setValue(RemoteFlags.BACKGROUND_LOAD, true);
        FlagStore.getInstance().setValue(ConfigFlags.LOAD_IN_BACKGROUND, true);
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Thread> loadThread = new AtomicReference<>();
        InterstitialAd2.load(app, "unit-2", request, ad -> {
            loadThread.set(Thread.currentThread());
            latch.countDown();
        });
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), loadThread.get());
    }

    @Test
    public void multiWindowDetectorAnswersFromFlagsAndSizes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiWindowDetector detector = new MultiWindowDetector();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Uses 0 when the platform has no status-bar height resource.
        int statusBar = statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;
        Configuration full = new Configuration();
        full.screenWidthDp = Math.round(metrics.widthPixels / metrics.density);
        // The status bar is subtracted so that "full" matches the window the detector expects. For
        // example, with 320 px width at density 1, full is 320 dp wide and narrow is 160 dp.
        full.screenHeightDp = Math.round((metrics.heightPixels - statusBar) / metrics.density);
        Configuration narrow = new Configuration(full);
        narrow.screenWidthDp = full.screenWidthDp / 2;
        Configuration shortWindow = new Configuration(full);
        shortWindow.screenHeightDp = full.screenHeightDp / 2;

        // Halving either the width or the height counts as multi-window. With
        // USE_SYSTEM_MULTI_WINDOW on, the narrow size no longer counts. With MULTI_WINDOW_CHECK
        // off, the short size no longer counts.
        assertFalse(detector.isInMultiWindowMode(activity, full));
        assertTrue(detector.isInMultiWindowMode(activity, narrow));
        assertTrue(detector.isInMultiWindowMode(activity, shortWindow));
        FlagStore.getInstance().setValue(ConfigFlags.USE_SYSTEM_MULTI_WINDOW, true);
        assertFalse(detector.isInMultiWindowMode(activity, narrow));
        FlagStore.getInstance().setValue(ConfigFlags.MULTI_WINDOW_CHECK, false);
        assertFalse(detector.isInMultiWindowMode(activity, shortWindow));
    }

    @Test
    public void engineLoadCallbackMarksFailureAndReportsOnlyWithTheFlag() {
        List<Map<String, Object>> reports = new ArrayList<>();
        EngineManager manager = new EngineManager(reports::add);
        EngineHandle handle = new EngineHandle();
        // On failure, the callback sets the manager's state to 1 and marks the handle destroyable.
        // It reports the builder's map with success set to false.
        new EngineLoadCallback(manager, handle, new ResultBuilder().set("engine", "v2")).onFailure();
        assertEquals(1, manager.state);
        assertTrue(handle.destroyable);
        assertEquals(Map.of("engine", "v2", "success", false), reports.get(0));

        // With reportLoadResults false, a second failure adds no report.
        FlagStore.getInstance().setValue(EngineFlags.reportLoadResults, false);
        new EngineLoadCallback(manager, new EngineHandle(), new ResultBuilder()).onFailure();
        assertEquals(1, reports.size());
    }

    @Test
    public void factoriesBuildFromTheirSuppliersAndTheSharedExecutor() {
        ConfigHolder config = new ConfigHolder();
        SettingsHolder settings = new SettingsHolder();
        // The fourth supplier returns null, yet the service holds the shared
        // ExecutorsHolder.executor. Every other field is the instance its supplier returned.
        ContextService service = (ContextService) new ContextServiceFactory(() -> app, (ConfigProvider) () -> config,
                () -> settings, () -> null).get();
        assertSame(app, service.context);
        assertSame(config, service.config);
        assertSame(settings, service.settings);
        assertSame(ExecutorsHolder.executor, service.executor);

        BaseComponent component = new BaseComponent();
        ServiceImpl impl = (ServiceImpl) new FirstSecondProviderFactory(() -> component, () -> null).get();
        assertSame(component, impl.component);
        assertSame(ExecutorsHolder.executor, impl.executor);
    }

    @Test
    public void viewBoundsSetterSetsAllFourBounds() {
        View view = new View(app);
        // Arguments are left, top, right and bottom, which gives a 29 by 38 view. useNativeSetter
        // is still true after the call.
        new ViewBoundsSetter().setBoundsSafely(view, 1, 2, 30, 40);
        assertEquals(1, view.getLeft());
        assertEquals(2, view.getTop());
        assertEquals(30, view.getRight());
        assertEquals(40, view.getBottom());
        assertTrue(ViewBoundsSetter.useNativeSetter);
    }
}
