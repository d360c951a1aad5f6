/*
 * Provides a static entry point for loading an interstitial ad, plus the abstract contract a
 * loaded ad fulfils for callbacks, immersive mode and showing. Loading checks its arguments and
 * the thread, initializes config flags, then runs the loader either on a background executor or
 * inline.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd2 {
    public abstract AdWrapper getAdWrapper();

    public static void load(final Context context, final String adUnitId, final AdRequestData request, final InterstitialLoadCallback listener) {
        Checks.requireNonNull(context, "Context cannot be null.");
        Checks.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Checks.requireNonNull(request, "AdRequest cannot be null.");
        Checks.requireNonNull(listener, "LoadCallback cannot be null.");
        // Must run on the UI thread, and the check comes before any flag or loader work.
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        // Flags are initialized here so the flag reads in the condition below have values.
        ConfigFlags.initialize(context);
        // Background loading requires both the remote flag and the stored config flag to be true;
        // otherwise the loader runs on the calling thread.
        if (((Boolean) RemoteFlags.BACKGROUND_LOAD.get()).booleanValue() && ((Boolean) FlagStore.getInstance().getValue(ConfigFlags.LOAD_IN_BACKGROUND)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new Runnable() {
                @Override
                public final void run() {
                    new InterstitialLoader(context, adUnitId).load(request.getRequestData(), listener);
                }
            });
        } else {
            new InterstitialLoader(context, adUnitId).load(request.getRequestData(), listener);
        }
    }

    public abstract void setFullScreenContentCallback(ContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(Activity activity);
}
