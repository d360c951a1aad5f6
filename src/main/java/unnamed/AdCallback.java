/*
 * Single-method callback; AdSequenceManager clears its reference before calling onComplete.
 */
package unnamed;

/** Called once a splash ad is over, so the splash can go on. */
public interface AdCallback {
    void onComplete();
}
