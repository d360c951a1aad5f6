/*
 * Declares one deprecated no-argument callback, onComplete.
 */
package unnamed;

@Deprecated
public interface CompletionCallback {
  void onComplete();
}
