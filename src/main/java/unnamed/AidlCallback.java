package unnamed;

import android.os.IInterface;

/**
 * Binder interface with a single callback method.
 */
public interface AidlCallback extends IInterface {
  /**
   * Callback
   */
  void onResult();
}
