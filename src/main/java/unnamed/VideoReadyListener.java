/*
 * Single-method callback that signals an ad step is done, so it can be given as a lambda.
 */
package unnamed;

/** Called once an ad step is over (shown and closed, or skipped), so the caller can go on. */
public interface VideoReadyListener {
    void onComplete();
}
