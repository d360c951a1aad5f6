/*
 * Keeps two Audience Network interstitial ads in shared static slots and, on each request, decides
 * whether to show one, divert to an alternate custom tab or prompt, hand off to a fallback, or
 * just let the caller go on through its VideoReadyListener. Each show method reads switches and
 * counters from AdApplication, stores the listener in the shared callback field, then shows a
 * ready ad (with a full-screen dialog held for appOpenDelay milliseconds when splashFlag is on) or
 * starts a load. The listeners wired in the load methods drive the loaded flags and adState, and
 * call the stored callback when an ad is dismissed. All state is static and shared by every
 * caller, so only the listener from the latest show call is reached on dismissal.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import notice.post.report.ads.AdApplication;

public class InterstitialAdManager {
    /**
     * Only one dialog of each kind is referenced. Showing another while one is up keeps the one
     * that is up, so its hide call still closes it.
     */
    public static Dialog loadingDialog;
    /**
     * Used only by showPreferringPrimary; the two counter-based show methods use loadingDialog
     * instead.
     */
    public static Dialog waitingDialog;
    /**
     * Set true only in the primary listener's onAdLoaded and cleared on error, on display and on
     * dismissal; the show paths require this flag and the SDK's isAdLoaded both to be true before
     * showing.
     */
    public static boolean primaryAdLoaded = false;
    public static boolean secondaryAdLoaded = false;
    /**
     * Either "StrClosed" or "StrOpen". It becomes "StrOpen" when an interstitial is displayed and
     * goes back on dismissal or load error. Every ad and alternate branch requires "StrClosed", so
     * a request made while an ad is on screen falls through to the load-and-fallback branch.
     */
    public static String adState = "StrClosed";
    /**
     * Starts at 1 and is shared by showWithAltInterval and showWithCallback, so each advances the
     * other's cycle. With adRequestCount 3, values 1 and 2 take the ad path and 3 takes the
     * alternate path; then 4 and 5 take the ad path and 6 the alternate one.
     */
    public static int sequenceCounter = 1;
    /**
     * Non-null from creation in loadPrimaryAd until a load error or dismissal clears it, so
     * non-null means a load is in flight or an ad is ready, not that it can be shown.
     */
    public static InterstitialAd primaryAd;
    public static InterstitialAd secondaryAd;
    /**
     * Overwritten by every show call and read later by the dismissal listeners, so the listener
     * completed after an ad closes is the one from the most recent show call, not necessarily the
     * one that triggered that ad.
     */
    public static VideoReadyListener callback;
    /**
     * Gate counter for showWithCallback. It starts at 0, so the first call always passes the
     * modulo test; with openAdRetry 2, calls seen at counts 0, 2, 4 try an ad and calls at 1, 3
     * just complete.
     */
    public static int showCount = 0;
    /**
     * Same gate as showCount but for showWithAltInterval and AdApplication.adShownCount.
     */
    public static int secondShowCount = 0;

    public static InterstitialAd getPrimaryAd() {
        return primaryAd;
    }

    public static InterstitialAd getSecondaryAd() {
        return secondaryAd;
    }

    public static VideoReadyListener getCallback() {
        return callback;
    }

    /**
     * Returns the stored value as the assignment expression does; the listeners call these setters
     * only for their side effect.
     */
    public static InterstitialAd setPrimaryAd(InterstitialAd interstitialAd) {
        return primaryAd = interstitialAd;
    }

    public static boolean setPrimaryAdLoaded(boolean flag) {
        return primaryAdLoaded = flag;
    }

    public static InterstitialAd setSecondaryAd(InterstitialAd interstitialAd) {
        return secondaryAd = interstitialAd;
    }

    public static boolean setSecondaryAdLoaded(boolean flag) {
        return secondaryAdLoaded = flag;
    }

    /**
     * Shows an ad on every adShownCount-th call, and on every adRequestCount-th of those may
     * divert to the alternate path. Ready primary wins over ready secondary; if neither is ready
     * it starts a primary load and hands the listener to AdFallback.showAltFallback. The listener
     * is completed directly only on skipped or disabled turns and on the custom-tab path; after a
     * shown ad it is completed by the dismissal listener.
     */
    public static void showWithAltInterval(Context context, VideoReadyListener videoReadyListener) {

        // Stored before any check so that the dismissal listeners of an ad shown on this call
        // complete this listener.
        callback = videoReadyListener;

        // With reopenFlag off, nothing is loaded or shown and the listener completes at once.
        if (AdApplication.reopenFlag.equalsIgnoreCase("on")) {

            // Guards the modulo below against division by zero; an adShownCount of 0 means every
            // call completes at once and secondShowCount never moves.
            if (AdApplication.adShownCount != 0) {

                // Only every adShownCount-th call tries to show an ad.
                if (secondShowCount % AdApplication.adShownCount == 0) {

                    // Guards the next modulo; with adRequestCount 0 the alternate path is never
                    // taken and sequenceCounter is not advanced.
                    if (AdApplication.adRequestCount != 0) {

                        // Every adRequestCount-th request may show the alternate ad instead.
                        if (sequenceCounter % AdApplication.adRequestCount == 0) {
                            // The alternate path also needs no ad on screen. With adLoadingFlag on
                            // it opens a custom tab and completes at once; otherwise a
                            // PromptDialog takes over the listener. The context must be an
                            // Activity for the cast.
                            if (AdApplication.alternateFlag.equalsIgnoreCase("on") && adState.equals("StrClosed")) {
                                if (AdApplication.adLoadingFlag) {
                                    AdApplication.openCustomTab(context);
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                } else {
                                    new PromptDialog((Activity) context, callback)
                                            .show();
                                }
                            } else if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) { // Check if the primary ad is loaded
                                if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        // The full-screen dialog stays up for appOpenDelay
                                        // milliseconds, parsed from a string, before the ad shows.
                                        // A non-numeric value makes Integer.parseInt throw before
                                        // the post, leaving the dialog up.
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                // Fields are read again through the getters when the
                                                // delay ends, so an ad cleared or used during the
                                                // delay is skipped and the dialog is simply closed.
                                                if (getPrimaryAd() != null) {
                                                    if (getPrimaryAd().isAdLoaded()) {
                                                        getPrimaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                        primaryAd.show();
                                    }
                                }

                                // While the primary is being shown, a secondary load starts so one
                                // ad can be ready next time; loadSecondaryAd returns at once if a
                                // secondary instance already exists.
                                if (secondaryAd == null) {
                                    loadSecondaryAd(context);
                                }

                            } else {

                                // Reached when the primary is absent, not flagged, or an ad is
                                // open; the secondary gets the same two-step readiness check.
                                if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                                {
                                    if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                            showLoadingDialog((Activity) context);
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoadingDialog((Activity) context);
                                                    if (getSecondaryAd() != null) {
                                                        if (getSecondaryAd().isAdLoaded()) {
                                                            getSecondaryAd().show();
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }, Integer.parseInt(AdApplication.appOpenDelay));
                                        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                            secondaryAd.show();
                                        }
                                    }

                                    // Refills the primary slot while the secondary is used; a
                                    // primary that is still loading keeps its instance and is left
                                    // alone.
                                    if (primaryAd == null) {
                                        loadPrimaryAd(context);
                                    }

                                } else {
                                    // Neither ad is ready: a primary load starts (no-op if one is
                                    // in flight) and the fallback gets the listener.
                                    loadPrimaryAd(context);
                                    AdFallback.showAltFallback(context, callback);
                                }
                            }
                        } else {
                            // A non-alternate turn of the adRequestCount cycle, using the same
                            // primary-then-secondary order.
                            if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) {
                                // Check if the primary ad is loaded
                                if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                if (getPrimaryAd() != null) {
                                                    if (getPrimaryAd().isAdLoaded()) {
                                                        getPrimaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                        primaryAd.show();
                                    }
                                }
                                if (secondaryAd == null) {
                                    loadSecondaryAd(context);
                                }
                            } else {
                                if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                                {
                                    if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                            showLoadingDialog((Activity) context);
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoadingDialog((Activity) context);
                                                    if (getSecondaryAd() != null) {
                                                        if (getSecondaryAd().isAdLoaded()) {
                                                            getSecondaryAd().show();
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }, Integer.parseInt(AdApplication.appOpenDelay));
                                        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                            secondaryAd.show();
                                        }
                                    }

                                    if (primaryAd == null) {
                                        loadPrimaryAd(context);
                                    }

                                } else {
                                    loadPrimaryAd(context);
                                    AdFallback.showAltFallback(context, callback);
                                }
                            }
                        }
                        // Advanced on both alternate and ad turns so the cycle position moves once
                        // per gated call.
                        sequenceCounter = sequenceCounter + 1;
                    } else {
                        // adRequestCount 0: the same ad path with no alternate step.
                        if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) // Check if the primary ad is loaded
                        {
                            if (primaryAd != null && primaryAd.isAdLoaded()) {
                                if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                    showLoadingDialog((Activity) context);
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoadingDialog((Activity) context);
                                            if (getPrimaryAd() != null) {
                                                if (getPrimaryAd().isAdLoaded()) {
                                                    getPrimaryAd().show();
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                    }, Integer.parseInt(AdApplication.appOpenDelay));
                                } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    primaryAd.show();
                                }
                            }

                            if (secondaryAd == null) {
                                loadSecondaryAd(context);
                            }
                        } else {
                            if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                            {
                                if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                if (getSecondaryAd() != null) {
                                                    if (getSecondaryAd().isAdLoaded()) {
                                                        getSecondaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        secondaryAd.show();
                                    }
                                }

                                if (primaryAd == null) {
                                    loadPrimaryAd(context);
                                }
                            } else {
                                loadPrimaryAd(context);
                                AdFallback.showAltFallback(context, callback);
                            }

                        }
                    }
                } else {
                    // A skipped turn of the adShownCount cycle completes the listener at once
                    // without touching any ad.
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                // Advanced on both tried and skipped turns, so the gate cycles once per call.
                secondShowCount = secondShowCount + 1;

            } else {
                if (callback != null) {
                    callback.onComplete();
                }
            }

        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * Tries primary then secondary on every call with no counters and no alternate path, using the
     * waiting dialog. When neither is ready it starts a primary load and calls
     * AdApplication.showAppOpenAd, which is not given the listener, so that path does not complete
     * it here.
     */
    public static void showPreferringPrimary(Context context, VideoReadyListener videoReadyListener) {

        callback = videoReadyListener;

        if (AdApplication.reopenFlag.equalsIgnoreCase("on")) {

            // Needs the flag, a non-null instance and no ad on screen; the inner check repeats the
            // SDK's readiness test.
            if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) {
                // Check if the primary ad is loaded
                if (primaryAd != null && primaryAd.isAdLoaded()) {
                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                        // Same delayed show as the other methods but with the waiting dialog
                        // layout.
                        showWaitingDialog((Activity) context);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideWaitingDialog((Activity) context);
                                // Read through the getter at run time so an ad cleared during the
                                // delay is not shown.
                                if (getPrimaryAd() != null) {
                                    if (getPrimaryAd().isAdLoaded()) {
                                        getPrimaryAd().show();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        }, Integer.parseInt(AdApplication.appOpenDelay));
                    } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                        primaryAd.show();
                    }
                }

                // Starts loading the secondary only when its slot is empty.
                if (secondaryAd == null) {
                    loadSecondaryAd(context);
                }
            } else {
                // Secondary is used only when the primary branch fails.
                if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                {
                    if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                        if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                            showWaitingDialog((Activity) context);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideWaitingDialog((Activity) context);
                                    if (getSecondaryAd() != null) {
                                        if (getSecondaryAd().isAdLoaded()) {
                                            getSecondaryAd().show();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                            }, Integer.parseInt(AdApplication.appOpenDelay));
                        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                            secondaryAd.show();
                        }
                    }

                    if (primaryAd == null) {
                        // Refills the primary slot while the secondary is used.
                        loadPrimaryAd(context);
                    }
                } else {
                    // Neither ad ready: start a primary load and hand over to the app-level open
                    // ad.
                    loadPrimaryAd(context);
                    AdApplication.showAppOpenAd();
                }
            }
        } else {
            // With reopenFlag off the listener completes at once.
            if (callback != null) {
                callback.onComplete();
            }

        }
    }

    /**
     * Same decision tree as showWithAltInterval but gated by showCount and
     * AdApplication.openAdRetry, with the fallback going to AdFallback.showFallback. Non-alternate
     * turns are tested first here; the outcome per sequenceCounter value is the same.
     */
    public static void showWithCallback(Context context, VideoReadyListener videoReadyListener) {

        callback = videoReadyListener;

        if (AdApplication.reopenFlag.equalsIgnoreCase("on")) {

            // Guards the modulo against division by zero; openAdRetry 0 means every call completes
            // at once and showCount stays put.
            if (AdApplication.openAdRetry != 0) {

                // Only every openAdRetry-th call tries to show an ad.
                if (showCount % AdApplication.openAdRetry == 0) {

                    // With adRequestCount 0 the alternate step is skipped and sequenceCounter is
                    // not advanced.
                    if (AdApplication.adRequestCount != 0) {
                        // Every adRequestCount-th request may show the alternate ad instead.
                        if (sequenceCounter % AdApplication.adRequestCount != 0) {

                            // Ad turn: primary first, with both the field flag and the SDK check.
                            if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) // Check if the primary ad is loaded
                            {
                                if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        // Dialog shown now, hidden and ad shown after appOpenDelay
                                        // milliseconds.
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                // Current field value is used when the delay ends,
                                                // not the one checked above.
                                                if (getPrimaryAd() != null) {
                                                    if (getPrimaryAd().isAdLoaded()) {
                                                        getPrimaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                        primaryAd.show();
                                    }
                                }

                                // Keeps a secondary loading while the primary is shown.
                                if (secondaryAd == null) {
                                    loadSecondaryAd(context);
                                }

                            } else {
                                // Falls back to the secondary when the primary is not usable.
                                if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                                {
                                    if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                            showLoadingDialog((Activity) context);
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoadingDialog((Activity) context);
                                                    if (getSecondaryAd() != null) {
                                                        if (getSecondaryAd().isAdLoaded()) {
                                                            getSecondaryAd().show();
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }, Integer.parseInt(AdApplication.appOpenDelay));
                                        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                            secondaryAd.show();
                                        }
                                    }

                                    // Refills the primary while the secondary is shown.
                                    if (primaryAd == null) {
                                        loadPrimaryAd(context);
                                    }
                                } else {
                                    // Neither ad ready: start a primary load, then let the
                                    // fallback take the listener.
                                    loadPrimaryAd(context);

                                    AdFallback.showFallback(context, callback);
                                }
                            }
                        } else {
                            // Alternate turn, taken only with alternateFlag on and no ad open;
                            // otherwise it drops into the normal ad path below.
                            if (AdApplication.alternateFlag.equalsIgnoreCase("on") && adState.equals("StrClosed")) {
                                // Custom tab path completes the listener at once; the prompt path
                                // hands it to PromptDialog.
                                if (AdApplication.adLoadingFlag) {
                                    AdApplication.openCustomTab(context);
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                } else {
                                    new PromptDialog((Activity) context, callback)
                                            .show();
                                }
                            } else if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) // Check if the primary ad is loaded
                            {
                                // Alternate not available: primary first with the two-step check.
                                if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        // Delayed show behind the full-screen loading dialog.
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                // Re-checked at run time through the getter.
                                                if (getPrimaryAd() != null) {
                                                    if (getPrimaryAd().isAdLoaded()) {
                                                        getPrimaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                        primaryAd.show();
                                    }
                                }

                                // Loads the secondary in the background if its slot is empty.
                                if (secondaryAd == null) {
                                    loadSecondaryAd(context);
                                }

                            } else {
                                // Secondary used when the primary branch fails on this turn.
                                if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                                {
                                    if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                            showLoadingDialog((Activity) context);
                                            // Delayed show for the secondary behind the loading
                                            // dialog.
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoadingDialog((Activity) context);
                                                    if (getSecondaryAd() != null) {
                                                        if (getSecondaryAd().isAdLoaded()) {
                                                            getSecondaryAd().show();
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }, Integer.parseInt(AdApplication.appOpenDelay));
                                        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                            secondaryAd.show();
                                        }
                                    }

                                    // Keeps the primary slot filling.
                                    if (primaryAd == null) {
                                        loadPrimaryAd(context);
                                    }
                                } else {
                                    // Nothing ready: load primary and use the fallback.
                                    loadPrimaryAd(context);

                                    AdFallback.showFallback(context, callback);
                                }
                            }
                        }

                        // Moves the alternate cycle once per gated call, whichever branch ran.
                        sequenceCounter = sequenceCounter + 1;

                    } else {

                        // adRequestCount 0: plain primary-then-secondary path.
                        if (primaryAd != null && primaryAdLoaded && adState.equals("StrClosed")) // Check if the primary ad is loaded
                        {
                            if (primaryAd != null && primaryAd.isAdLoaded()) {
                                if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                    // Delayed show behind the loading dialog.
                                    showLoadingDialog((Activity) context);
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoadingDialog((Activity) context);
                                            // Current field read when the delay ends.
                                            if (getPrimaryAd() != null) {
                                                if (getPrimaryAd().isAdLoaded()) {
                                                    getPrimaryAd().show();
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                    }, Integer.parseInt(AdApplication.appOpenDelay));
                                } else if (primaryAd != null && primaryAd.isAdLoaded()) {
                                    primaryAd.show();
                                }
                            }

                            // Starts a secondary load only into an empty slot.
                            if (secondaryAd == null) {
                                loadSecondaryAd(context);
                            }
                        } else {
                            // Secondary tried when the primary is not usable.
                            if (secondaryAd != null && secondaryAdLoaded && adState.equals("StrClosed")) // Check if the secondary ad is loaded
                            {
                                if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                    if (AdApplication.splashFlag.equalsIgnoreCase("on")) {
                                        // Same delayed show for the secondary.
                                        showLoadingDialog((Activity) context);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoadingDialog((Activity) context);
                                                if (getSecondaryAd() != null) {
                                                    if (getSecondaryAd().isAdLoaded()) {
                                                        getSecondaryAd().show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }, Integer.parseInt(AdApplication.appOpenDelay));
                                    } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
                                        secondaryAd.show();
                                    }
                                }

                                // Refills the primary slot.
                                if (primaryAd == null) {
                                    loadPrimaryAd(context);
                                }

                            } else {
                                // Nothing ready: load primary and hand over to the fallback.
                                loadPrimaryAd(context);

                                AdFallback.showFallback(context, callback);
                            }

                        }
                    }

                } else {

                    // Skipped turn of the openAdRetry cycle completes at once.
                    if (callback != null) {
                        callback.onComplete();
                    }

                }
                // Advanced on both tried and skipped turns while openAdRetry is non-zero.
                showCount = showCount + 1;
            } else {
                // openAdRetry 0: complete at once.
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * Runs showWithCallback with a listener that does nothing, which also replaces any stored
     * callback, so an ad shown earlier completes this empty listener on dismissal.
     */
    public static void show(Context context) {
        showWithCallback(context, new VideoReadyListener() {
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts an asynchronous load into the primary slot using AdApplication.cctUrl as the
     * placement id. The result arrives only through the listener below, which keeps
     * primaryAdLoaded, primaryAd and adState in step with the ad's life.
     */
    public static void loadPrimaryAd(Context context) {
        if (AdApplication.reopenFlag.equalsIgnoreCase("on")) {
            try {
                // A non-null slot means a load is in flight or an ad is waiting, so this stops
                // overlapping loads; the slot is emptied again only by an error or dismissal.
                if (primaryAd == null && !primaryAdLoaded) {
                    try {
                        primaryAd = new InterstitialAd(context, AdApplication.cctUrl);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Clearing both the flag and the instance lets the next
                                // loadPrimaryAd call retry from scratch.
                                setPrimaryAdLoaded(false);
                                setPrimaryAd(null);
                                // Also reopens the gate the show methods check, so a failed load
                                // never leaves them blocked.
                                adState = "StrClosed";
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // The only place the primary is marked ready for the show methods.
                                setPrimaryAdLoaded(true);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                                // Cleared as soon as the ad is on screen so no show call tries
                                // this instance again; adState then blocks every ad and alternate
                                // branch until dismissal.
                                setPrimaryAdLoaded(false);
                                adState = "StrOpen";
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Emptying the slot makes the next loadPrimaryAd call build a
                                // fresh instance instead of returning at its null check.
                                setPrimaryAd(null);
                                setPrimaryAdLoaded(false);
                                adState = "StrClosed";

                                // Reads the callback at dismissal time, so it is the listener from
                                // the latest show call.
                                if (getCallback() != null) {
                                    getCallback().onComplete();
                                }
                            }
                        };
                        // The listener is attached through the load config; loadAd returns at once
                        // and later events go to that listener.
                        primaryAd.loadAd(
                                primaryAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirror of loadPrimaryAd for the secondary slot, with the same placement id. Both listeners
     * write the shared adState and complete the same shared callback.
     */
    public static void loadSecondaryAd(Context context) {
        if (AdApplication.reopenFlag.equalsIgnoreCase("on")) {
            try {
                // Prevents a second load while a secondary instance exists.
                if (secondaryAd == null && !secondaryAdLoaded) {
                    try {
                        secondaryAd = new InterstitialAd(context, AdApplication.cctUrl);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Empties the slot so a later call can retry.
                                setSecondaryAdLoaded(false);
                                setSecondaryAd(null);
                                // Reopens the shared gate after a failed load.
                                adState = "StrClosed";
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Only place the secondary is marked ready.
                                setSecondaryAdLoaded(true);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                                // Stops the show paths from reusing this instance and closes the
                                // gate while it is on screen.
                                setSecondaryAdLoaded(false);
                                adState = "StrOpen";
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                                // Emptying the slot lets the next loadSecondaryAd create a new
                                // instance.
                                setSecondaryAd(null);
                                setSecondaryAdLoaded(false);
                                adState = "StrClosed";

                                // Completes whichever listener the latest show call stored.
                                if (getCallback() != null) {
                                    getCallback().onComplete();
                                }
                            }
                        };
                        secondaryAd.loadAd(
                                secondaryAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Thin wrapper kept for the show methods' delayed runnables.
     */
    public static void hideLoadingDialog(Activity activity) {
        dismissLoadingDialog(activity);
    }

    public static void hideWaitingDialog(Activity activity) {
        dismissWaitingDialog(activity);
    }

    /**
     * Covers the visible area of the activity window with a non-cancelable dialog built from
     * ColorResourceIds.waitingDialogLayout and DialogTheme.fullScreen. If one is already showing
     * it returns, so the existing dialog stays referenced and can be closed by
     * dismissWaitingDialog.
     */
    public static void showWaitingDialog(final Activity activity) {
        if (waitingDialog != null && waitingDialog.isShowing()) return;

        Rect displayRectangle;
        displayRectangle = new Rect();
        Window window = activity.getWindow();
        // Fills the rect with the part of the screen the window can see, which becomes the
        // dialog's minimum size.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, DialogTheme.fullScreen);
        // The content view is passed only so the inflated root gets layout params; with
        // attachToRoot false it is not added to the activity.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(ColorResourceIds.waitingDialogLayout, viewGroup, false);

        // A factor of 1.0f keeps the full visible width and height; a smaller factor would give a
        // fraction of it.
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 1.0f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 1.0f));


        builder.setView(dialogView);
        waitingDialog = builder.create();
        // Neither an outside touch nor the back key closes it, so only the delayed hide removes
        // it.
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.setCancelable(false);

        waitingDialog.show();


    }

    /**
     * Same as showWaitingDialog but for ColorResourceIds.loadingDialogLayout and the loadingDialog
     * field, used by the two counter-based show methods.
     */
    public static void showLoadingDialog(final Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;

        Rect displayRectangle;
        displayRectangle = new Rect();
        Window window = activity.getWindow();
        // Visible frame of the activity window sets the dialog's minimum size.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, DialogTheme.fullScreen);
        // Content view supplies layout params only; the view is not attached to it.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(ColorResourceIds.loadingDialogLayout, viewGroup, false);

        dialogView.setMinimumWidth((int) (displayRectangle.width() * 1.0f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 1.0f));


        builder.setView(dialogView);
        loadingDialog = builder.create();
        // Not cancelable by touch or back, so it stays until dismissLoadingDialog runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        loadingDialog.show();


    }

    /**
     * Closes the loading dialog only while the activity is alive. The activity argument only gates
     * on its lifecycle, not on which activity owns the dialog; when it is destroyed or finishing
     * the field keeps its reference.
     */
    public static void dismissLoadingDialog(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {

            if (loadingDialog != null && loadingDialog.isShowing()) {

                loadingDialog.dismiss();

                // Clearing the field lets the next showLoadingDialog build a new dialog.
                loadingDialog = null;

            }

        }

    }

    /**
     * Same lifecycle gate as dismissLoadingDialog, for the waiting dialog.
     */
    public static void dismissWaitingDialog(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (waitingDialog != null && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
                // Cleared so the next showWaitingDialog creates a fresh dialog.
                waitingDialog = null;
            }
        }
    }

}
